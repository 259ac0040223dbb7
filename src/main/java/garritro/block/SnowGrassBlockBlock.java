/*
 * Defines snow_grass_block and its block item as a tagged element with sort id 164. The block uses
 * Material.field_151577_b and SoundType.field_185856_i and passes 0.6 twice to func_200948_a. It
 * names a shovel at harvest level 0 and drops itself whenever the inherited drops are empty.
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
import net.minecraftforge.common.ToolType;
import net.minecraftforge.registries.ObjectHolder;

import garritro.GarriTroModElements;
import garritro.itemgroup.GarriTroItemGroup;

/**
 * The frost hill's top block: its biome's surface and the ground of the frost trees and plants.
 */
@GarriTroModElements.ModElement.Tag
public class SnowGrassBlockBlock extends GarriTroModElements.ModElement {
	/**
	 * Null until Forge injects the registered block.
	 */
	@ObjectHolder("the_other_shore:snow_grass_block")
	public static final Block block = null;

	public SnowGrassBlockBlock(GarriTroModElements instance) {
		// 164 orders it after FloweringMysteriousFungusRockBlock (163) and before
		// IceFieldMossBlock (165).
		super(instance, 164);
	}

	@Override
	public void initElements() {
		elements.blocks.add(() -> new CustomBlock());
		// Shares the block's registry name, snow_grass_block; needs block injected first.
		elements.items.add(() -> new BlockItem(block, new Item.Properties().func_200916_a(GarriTroItemGroup.tab)).setRegistryName(block.getRegistryName()));
	}

	public static class CustomBlock extends Block {
		public CustomBlock() {
			// Harvest level 0 with ToolType.SHOVEL; the light lambda gives 0 for every state.
			super(AbstractBlock.Properties.func_200945_a(Material.field_151577_b).func_200947_a(SoundType.field_185856_i).func_200948_a(0.6f, 0.6f)
					.func_235838_a_(s -> 0).harvestLevel(0).harvestTool(ToolType.SHOVEL));
			setRegistryName("snow_grass_block");
		}

		@Override
		public List<ItemStack> func_220076_a(BlockState state, LootContext.Builder builder) {
			// Returns the inherited drops unless the list is empty, and then one stack of this
			// block.
			List<ItemStack> dropsOriginal = super.func_220076_a(state, builder);
			if (!dropsOriginal.isEmpty())
				return dropsOriginal;
			return Collections.singletonList(new ItemStack(this, 1));
		}
	}
}
