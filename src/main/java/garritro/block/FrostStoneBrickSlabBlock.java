/*
 * Registers a stone slab block and its item under the mod's creative tab. initElements queues
 * suppliers for the block and for a BlockItem that takes its registry name from the injected block
 * field. The inner CustomBlock sets material, custom sounds and Forge tool rules, and falls back
 * to dropping itself when the loot table gives nothing.
 */
package garritro.block;

import java.util.Collections;
import java.util.List;

import net.minecraft.block.AbstractBlock;
import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.SlabBlock;
import net.minecraft.block.material.Material;
import net.minecraft.item.BlockItem;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.loot.LootContext;
import net.minecraft.state.properties.SlabType;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;
import net.minecraftforge.common.ToolType;
import net.minecraftforge.common.util.ForgeSoundType;
import net.minecraftforge.registries.ObjectHolder;

import garritro.GarriTroModElements;
import garritro.itemgroup.GarriTroItemGroup;

@GarriTroModElements.ModElement.Tag
public class FrostStoneBrickSlabBlock extends GarriTroModElements.ModElement {
	/**
	 * Null until the holder fills it; the item supplier reads it only when run, so it needs the
	 * holder filled by then.
	 */
	@ObjectHolder("the_other_shore:frost_stone_bricks_slab")
	public static final Block block = null;
	public FrostStoneBrickSlabBlock(GarriTroModElements instance) {
		super(instance, 141);
	}

	@Override
	public void initElements() {
		elements.blocks.add(() -> new CustomBlock());
		elements.items
				.add(() -> new BlockItem(block, new Item.Properties().func_200916_a(GarriTroItemGroup.tab)).setRegistryName(block.getRegistryName()));
	}
	public static class CustomBlock extends SlabBlock {
		public CustomBlock() {
			// Each sound supplier builds a fresh SoundEvent from a nether bricks sound name, and
			// the Forge harvest settings ask for a pickaxe at level 0.
			super(AbstractBlock.Properties.func_200945_a(Material.field_151576_e).func_200947_a(new ForgeSoundType(1.0f, 1.0f,
					() -> new SoundEvent(new ResourceLocation("block.nether_bricks.break")),
					() -> new SoundEvent(new ResourceLocation("block.nether_bricks.step")),
					() -> new SoundEvent(new ResourceLocation("block.nether_bricks.place")),
					() -> new SoundEvent(new ResourceLocation("block.nether_bricks.hit")),
					() -> new SoundEvent(new ResourceLocation("block.nether_bricks.fall")))).func_200948_a(1.5f, 10f).func_235838_a_(s -> 0).harvestLevel(0).harvestTool(ToolType.PICKAXE).func_235861_h_());
			setRegistryName("frost_stone_bricks_slab");
		}

		@Override
		public List<ItemStack> func_220076_a(BlockState state, LootContext.Builder builder) {
			// Falls back only when the loot table yields nothing: a double slab then drops a stack
			// of 2, and a top or bottom slab a stack of 1, one for each half in the block.
			List<ItemStack> dropsOriginal = super.func_220076_a(state, builder);
			if (!dropsOriginal.isEmpty())
				return dropsOriginal;
			return Collections.singletonList(new ItemStack(this, (state.func_177229_b(field_196505_a) == SlabType.DOUBLE) ? 2 : 1));
		}

	}
}
