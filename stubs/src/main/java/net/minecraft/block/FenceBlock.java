// Stand-in for Minecraft's fence.
package net.minecraft.block;

import net.minecraft.util.Direction;

public class FenceBlock extends Block {
	public FenceBlock(AbstractBlock.Properties properties) {
		super(properties);
	}

	/** Whether the fence joins the neighbour state on the side face. */
	public boolean func_220111_a(BlockState state, boolean checkattach, Direction face) {
		return state.func_177230_c() instanceof FenceBlock;
	}
}
