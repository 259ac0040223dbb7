/*
 * Registers a bamboo trap door block and its inventory item. The constructor passes the shared
 * elements instance and a fixed number to the base element. initElements queues suppliers for both
 * objects, and the injected static holder later gives the item supplier the registered block.
 */
package garritro.block;

import java.util.Collections;
import java.util.List;

import net.minecraft.block.AbstractBlock;
import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.SoundType;
import net.minecraft.block.TrapDoorBlock;
import net.minecraft.block.material.Material;
import net.minecraft.item.BlockItem;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.loot.LootContext;
import net.minecraftforge.registries.ObjectHolder;

import garritro.GarriTroModElements;
import garritro.itemgroup.GarriTroItemGroup;

@GarriTroModElements.ModElement.Tag
public class BambooTrapDoorBlock extends GarriTroModElements.ModElement {
	/**
	 * Forge fills this holder with the block registered under this exact name; until then it is
	 * null.
	 */
	@ObjectHolder("the_other_shore:bamboo_trap_door")
	public static final Block block = null;

	public BambooTrapDoorBlock(GarriTroModElements instance) {
		super(instance, 77);
	}

	@Override
	public void initElements() {
		elements.blocks.add(() -> new CustomBlock());
		// The item supplier reads block only when it is called, so it must run after block
		// registration has filled the holder, or getRegistryName is called on null.
		elements.items
				.add(() -> new BlockItem(block, new Item.Properties().func_200916_a(GarriTroItemGroup.tab))
						.setRegistryName(block.getRegistryName()));
	}

	public static class CustomBlock extends TrapDoorBlock {
		public CustomBlock() {
			super(AbstractBlock.Properties.func_200945_a(Material.field_215713_z)
					.func_200947_a(SoundType.field_222468_o).func_200948_a(1f, 10f)
					.func_235838_a_((bs) -> 0));
			// This must match the path in the holder string, or the holder is never filled.
			setRegistryName("bamboo_trap_door");
		}

		@Override
		public List<ItemStack> func_220076_a(BlockState state, LootContext.Builder builder) {
			List<ItemStack> dropsOriginal = super.func_220076_a(state, builder);
			// A non-empty list from the superclass is returned unchanged; only an empty one is
			// replaced by a single stack of this block.
			if (!dropsOriginal.isEmpty())
				return dropsOriginal;
			return Collections.singletonList(new ItemStack(this, 1));
		}
	}
}
