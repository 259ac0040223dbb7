/*
 * Registers a wooden fence block and its item under the mod's creative tab. initElements queues
 * suppliers for both, with the item reading the injected block field when it is built. The inner
 * CustomBlock changes which neighbours the fence links to, and falls back to dropping itself when
 * the loot table gives nothing.
 */
package garritro.block;

import java.util.Collections;
import java.util.List;

import net.minecraft.block.AbstractBlock;
import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.FenceBlock;
import net.minecraft.block.FenceGateBlock;
import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;
import net.minecraft.item.BlockItem;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.loot.LootContext;
import net.minecraft.util.Direction;
import net.minecraftforge.registries.ObjectHolder;

import garritro.GarriTroModElements;
import garritro.itemgroup.GarriTroItemGroup;

@GarriTroModElements.ModElement.Tag
public class FrostWoodFenceBlock extends GarriTroModElements.ModElement {
	/**
	 * Null until the holder fills it, so the item supplier must not run before that.
	 */
	@ObjectHolder("the_other_shore:frost_wood_fence")
	public static final Block block = null;
	public FrostWoodFenceBlock(GarriTroModElements instance) {
		super(instance, 59);
	}

	@Override
	public void initElements() {
		elements.blocks.add(() -> new CustomBlock());
		elements.items
				.add(() -> new BlockItem(block, new Item.Properties().func_200916_a(GarriTroItemGroup.tab)).setRegistryName(block.getRegistryName()));
	}
	public static class CustomBlock extends FenceBlock {
		public CustomBlock() {
			super(AbstractBlock.Properties.func_200945_a(Material.field_151575_d).func_200947_a(SoundType.field_185848_a).func_200948_a(2f, 10f)
					.func_235838_a_(s -> 0));
			setRegistryName("frost_wood_fence");
		}

		/**
		 * Decides whether this fence links to a neighbour state on a given face; for example, a
		 * neighbouring FenceBlock with a different func_185904_a value gives isFence false.
		 */
		public boolean func_220111_a(BlockState state, boolean checkattach, Direction face) {
			Block block = state.func_177230_c();
			// A fence needs both the FenceBlock type and a func_185904_a value equal to this
			// block's field_149764_J, so fences that differ there stay apart.
			boolean isFence = block instanceof FenceBlock && state.func_185904_a() == field_149764_J;
			boolean isFenceGate = block instanceof FenceGateBlock && FenceGateBlock.func_220253_a(state, face);
			// By precedence this is (not func_220073_a and checkattach) or isFence or isFenceGate.
			// So with checkattach false, only fences and gates that qualify can connect.
			return (!func_220073_a(state.func_177230_c()) && checkattach) || isFence || isFenceGate;
		}

		@Override
		public List<ItemStack> func_220076_a(BlockState state, LootContext.Builder builder) {
			// Uses the loot table result if it is non-empty, else one stack of this fence.
			List<ItemStack> dropsOriginal = super.func_220076_a(state, builder);
			if (!dropsOriginal.isEmpty())
				return dropsOriginal;
			return Collections.singletonList(new ItemStack(this, 1));
		}

	}
}
