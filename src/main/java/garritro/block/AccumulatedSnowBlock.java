/*
 * Defines a snow block and its item, both added to the element's block and item lists. It is
 * harvested with a shovel at level 0 and gives no light. If its loot table produces nothing when
 * broken, it drops one copy of itself.
 */
package garritro.block;

import java.util.Collections;
import java.util.List;

import net.minecraft.block.AbstractBlock;
import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;
import net.minecraft.item.BlockItem;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.loot.LootContext;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockReader;
import net.minecraftforge.common.ToolType;
import net.minecraftforge.registries.ObjectHolder;

import garritro.GarriTroModElements;
import garritro.itemgroup.GarriTroItemGroup;

@GarriTroModElements.ModElement.Tag
public class AccumulatedSnowBlock extends GarriTroModElements.ModElement {
	/**
	 * Stays null until the registry injects the registered block, so it must only be read after
	 * block registration.
	 */
	@ObjectHolder("the_other_shore:accumulated_snow")
	public static final Block block = null;

	public AccumulatedSnowBlock(GarriTroModElements instance) {
		super(instance, 116);
	}

	@Override
	public void initElements() {
		elements.blocks.add(() -> new CustomBlock());
		// The item lambda reads block, so it works only when invoked after the block registry has
		// filled that field; the item copies the block's registry name.
		elements.items.add(
				() -> new BlockItem(block, new Item.Properties().func_200916_a(GarriTroItemGroup.tab)).setRegistryName(block.getRegistryName()));
	}
	public static class CustomBlock extends Block {

		public CustomBlock() {
			// Hardness 1 and resistance 10, light level 0 for every state, and a shovel at harvest
			// level 0.
			super(AbstractBlock.Properties.func_200945_a(Material.field_151577_b).func_200947_a(SoundType.field_185856_i)
					.func_200948_a(1f, 10f).func_235838_a_(s -> 0).harvestLevel(0).harvestTool(ToolType.SHOVEL).func_235861_h_());
			setRegistryName("accumulated_snow");
		}

		@Override
		public int func_200011_d(BlockState bs, IBlockReader br, BlockPos bp){
			return 15;
		}

		@Override
		public List<ItemStack> func_220076_a(BlockState state, LootContext.Builder builder) {
			List<ItemStack> dropsOriginal = super.func_220076_a(state, builder);
			// The loot table result wins when it is non-empty; otherwise a single stack of this
			// block is dropped, so a missing or empty table never leaves the player with nothing.
			if (!dropsOriginal.isEmpty())
				return dropsOriginal;
			return Collections.singletonList(new ItemStack(this, 1));
		}
	}
}
