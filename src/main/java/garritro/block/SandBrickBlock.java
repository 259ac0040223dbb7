/*
 * Adds a sand brick block with its block item. The block is built as stone material with fixed
 * values, and it drops itself when its loot table yields nothing.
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
import net.minecraftforge.registries.ObjectHolder;

import garritro.GarriTroModElements;
import garritro.itemgroup.GarriTroItemGroup;

@GarriTroModElements.ModElement.Tag
public class SandBrickBlock extends GarriTroModElements.ModElement {

	@ObjectHolder("the_other_shore:sand_bricks")
	public static final Block block = null; // Sand bricks

	public SandBrickBlock(GarriTroModElements instance) {
		super(instance, 131);
	}

	@Override
	public void initElements() {
		// Block object
		elements.blocks.add(() -> new CustomBlock());
		// The item supplier reads block, so it must run only after the block from the line above
		// is registered and Forge has filled the holder.
		elements.items.add(() -> new BlockItem(block, new Item.Properties().func_200916_a(GarriTroItemGroup.tab)).setRegistryName(block.getRegistryName()));
	}

	public static class CustomBlock extends Block {

		public CustomBlock() {
			// Passes 1.5 and 10 to func_200948_a. The func_235838_a_ lambda returns 0 for every
			// state.
			super(AbstractBlock.Properties.func_200945_a(Material.field_151576_e).func_200947_a(SoundType.field_185851_d).func_200948_a(1.5f, 10f).func_235838_a_((bs) -> 0)); // Stone
			setRegistryName("sand_bricks");
		}

		@Override
		public int func_200011_d(BlockState state, IBlockReader world, BlockPos pos) {
			// Returns a constant 15, ignoring state, world and position.
			return 15;
		}

		@Override
		public List<ItemStack> func_220076_a(BlockState state, LootContext.Builder builder) {
			// Loot-table drops are kept when present. An empty list is replaced by a single sand
			// brick stack, so breaking the block never yields nothing.
			List<ItemStack> dropsOriginal = super.func_220076_a(state, builder);
			if (!dropsOriginal.isEmpty())
				return dropsOriginal;
			return Collections.singletonList(new ItemStack(this, 1));
		}

	}
}
