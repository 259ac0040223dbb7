/*
 * Registers wooden stairs and their item under the mod's creative tab. initElements queues
 * suppliers for both, with the item reading the injected block field when it is built. The inner
 * CustomBlock builds its base state from a separate plain block with the same settings, and falls
 * back to dropping itself when the loot table gives nothing.
 */
package garritro.block;

import java.util.Collections;
import java.util.List;

import net.minecraft.block.AbstractBlock;
import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.SoundType;
import net.minecraft.block.StairsBlock;
import net.minecraft.block.material.Material;
import net.minecraft.item.BlockItem;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.loot.LootContext;
import net.minecraftforge.registries.ObjectHolder;

import garritro.GarriTroModElements;
import garritro.itemgroup.GarriTroItemGroup;

@GarriTroModElements.ModElement.Tag
public class FrostWoodStairsBlock extends GarriTroModElements.ModElement {
	/**
	 * Null until the holder fills it; the item supplier needs it filled before it runs.
	 */
	@ObjectHolder("the_other_shore:frost_wood_stairs")
	public static final Block block = null;
	public FrostWoodStairsBlock(GarriTroModElements instance) {
		super(instance, 57);
	}

	@Override
	public void initElements() {
		elements.blocks.add(() -> new CustomBlock());
		elements.items
				.add(() -> new BlockItem(block, new Item.Properties().func_200916_a(GarriTroItemGroup.tab)).setRegistryName(block.getRegistryName()));
	}
	public static class CustomBlock extends StairsBlock {
		public CustomBlock() {
			// The first argument is a supplier, so a separate plain Block with the same settings
			// is built only when it is called, and its func_176223_P state becomes the base state
			// the stairs hold.
			super(() -> new Block(AbstractBlock.Properties.func_200945_a(Material.field_151575_d).func_200947_a(SoundType.field_185848_a)
					.func_200948_a(2f, 10f).func_235838_a_(s -> 0)).func_176223_P(),
					AbstractBlock.Properties.func_200945_a(Material.field_151575_d).func_200947_a(SoundType.field_185848_a).func_200948_a(2f, 10f)
							.func_235838_a_(s -> 0));
			setRegistryName("frost_wood_stairs");
		}

		@Override
		public List<ItemStack> func_220076_a(BlockState state, LootContext.Builder builder) {
			// Uses the loot table result if it is non-empty, else one stack of these stairs.
			List<ItemStack> dropsOriginal = super.func_220076_a(state, builder);
			if (!dropsOriginal.isEmpty())
				return dropsOriginal;
			return Collections.singletonList(new ItemStack(this, 1));
		}

	}
}
