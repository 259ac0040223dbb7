/*
 * Defines ice_flower and its block item as a tagged element with sort id 166. Like
 * IceFieldMossBlock, it is valid only where the block at pos.func_177977_b() is
 * FrostDeepslateBlock.block. Its suppliers are queued at construction and called during
 * registration. The injected block then serves the item and the client render layer, and drops
 * fall back to one stack of itself.
 */
package garritro.block;

import java.util.Collections;
import java.util.List;

import net.minecraft.block.AbstractBlock;
import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.FlowerBlock;
import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.RenderTypeLookup;
import net.minecraft.item.BlockItem;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.loot.LootContext;
import net.minecraft.potion.Effects;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockReader;
import net.minecraft.world.IWorldReader;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.registries.ObjectHolder;

import garritro.GarriTroModElements;
import garritro.itemgroup.GarriTroItemGroup;

/**
 * A cave plant that the frost cave update places; it has no world generation feature of its own.
 */
@GarriTroModElements.ModElement.Tag
public class IceFlowerBlock extends GarriTroModElements.ModElement {
	/**
	 * Null until Forge injects the block registered under this id.
	 */
	@ObjectHolder("the_other_shore:ice_flower")
	public static final Block block = null;

	public IceFlowerBlock(GarriTroModElements instance) {
		// 166 places this element between IceFieldMossBlock (165) and HangingFrostMossBlock (167).
		super(instance, 166);
	}

	@Override
	public void initElements() {
		// Creates a new BlockCustomFlower on each call during block registration.
		elements.blocks.add(() -> new BlockCustomFlower());
		// Takes the block's registry name, ice_flower, so block must be injected before the item
		// event.
		elements.items.add(() -> new BlockItem(block, new Item.Properties().func_200916_a(GarriTroItemGroup.tab)).setRegistryName(block.getRegistryName()));
	}

	@Override
	@OnlyIn(Dist.CLIENT)
	public void clientLoad(FMLClientSetupEvent event) {
		// Uses the injected block, so registration must be done before client setup.
		RenderTypeLookup.setRenderLayer(block, RenderType.func_228643_e_());
	}

	public static class BlockCustomFlower extends FlowerBlock {
		public BlockCustomFlower() {
			// The light lambda ignores its state and always returns 0.
			super(Effects.field_76424_c, 0, AbstractBlock.Properties.func_200945_a(Material.field_151585_k).func_200942_a().func_200947_a(SoundType.field_185850_c)
					.func_200948_a(0f, 0f).func_235838_a_(s -> 0));
			setRegistryName("ice_flower");
		}

		@Override
		public List<ItemStack> func_220076_a(BlockState state, LootContext.Builder builder) {
			// Keeps any non-empty inherited list; only an empty list becomes one stack of this
			// block.
			List<ItemStack> dropsOriginal = super.func_220076_a(state, builder);
			if (!dropsOriginal.isEmpty())
				return dropsOriginal;
			return Collections.singletonList(new ItemStack(this, 1));
		}

		/**
		 * Any state whose block is FrostDeepslateBlock.block passes; every other block fails.
		 */
		@Override
		public boolean func_200014_a_(BlockState state, IBlockReader worldIn, BlockPos pos) {
			// It grows on the frost deepslate that the frost cave update lays under it.
			return state.func_177230_c() == FrostDeepslateBlock.block;
		}

		@Override
		public boolean func_196260_a(BlockState blockstate, IWorldReader worldIn, BlockPos pos) {
			// The state and the position handed on both come from the same func_177977_b
			// neighbour.
			BlockPos blockpos = pos.func_177977_b();
			return func_200014_a_(worldIn.func_180495_p(blockpos), worldIn, blockpos);
		}
	}
}
