// Stand-in for Minecraft's bush, with Forge's rule: a plant that stays only on its ground, the block below it.
package net.minecraft.block;

import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockReader;
import net.minecraft.world.IWorldReader;
import net.minecraftforge.common.PlantType;

public class BushBlock extends Block {
	public BushBlock(AbstractBlock.Properties properties) {
		super(properties);
	}

	/** Plain ground: grass and dirt. */
	public boolean func_200014_a_(BlockState state, IBlockReader worldIn, BlockPos pos) {
		return state.func_177230_c() == Blocks.field_196658_i || state.func_177230_c() == Blocks.field_150346_d;
	}

	/** Forge: when the state is the plant itself, the ground is asked whether it sustains it, and grass and dirt sustain a plains plant. */
	@Override
	public boolean func_196260_a(BlockState state, IWorldReader worldIn, BlockPos pos) {
		BlockPos below = pos.func_177977_b();
		BlockState ground = worldIn.func_180495_p(below);
		if (state.func_177230_c() == this && getPlantType(worldIn, pos) == PlantType.PLAINS
				&& (ground.func_177230_c() == Blocks.field_196658_i || ground.func_177230_c() == Blocks.field_150346_d))
			return true;
		return func_200014_a_(ground, worldIn, below);
	}

	/** Forge's plant type. */
	public PlantType getPlantType(IBlockReader world, BlockPos pos) {
		return PlantType.PLAINS;
	}
}
