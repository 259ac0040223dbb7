/*
 * Defines a crystal block and its item, which shows up in the mod's item group. It uses mixed
 * sounds: its own namespaced break and place sounds, and vanilla stone sounds for step, hit and
 * fall, all at volume and pitch 1. The block gives light level 7, and two position predicates
 * always return true. When the loot table yields nothing, it drops one copy of itself.
 */
package garritro.block;

import java.util.Collections;
import java.util.List;

import net.minecraft.block.AbstractBlock;
import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.material.Material;
import net.minecraft.item.BlockItem;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.loot.LootContext;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockReader;
import net.minecraftforge.common.util.ForgeSoundType;
import net.minecraftforge.registries.ObjectHolder;

import garritro.GarriTroModElements;
import garritro.itemgroup.GarriTroItemGroup;

@GarriTroModElements.ModElement.Tag
public class AmethystBlockBlock extends GarriTroModElements.ModElement {
	/**
	 * Null until registry injection fills it; initElements' item lambda depends on that having
	 * happened.
	 */
	@ObjectHolder("the_other_shore:purple_spar_block")
	public static final Block block = null;

	public AmethystBlockBlock(GarriTroModElements instance) {
		super(instance, 126);
	}

	@Override
	public void initElements() {
		elements.blocks.add(() -> new CustomBlock());
		elements.items
				.add(() -> new BlockItem(block, new Item.Properties().func_200916_a(GarriTroItemGroup.tab)).setRegistryName(block.getRegistryName()));
	}
	public static class CustomBlock extends Block {

		public CustomBlock() {
			// Each sound supplier builds a fresh SoundEvent from its resource location when
			// called. Hardness is 1.5 and resistance 10.
			super(AbstractBlock.Properties.func_200945_a(Material.field_151576_e).func_200947_a(new ForgeSoundType(1, 1,
					() -> new SoundEvent(new ResourceLocation("the_other_shore:crystal.break")),
					() -> new SoundEvent(new ResourceLocation("block.stone.step")),
					() -> new SoundEvent(new ResourceLocation("the_other_shore:crystal.place")),
					() -> new SoundEvent(new ResourceLocation("block.stone.hit")),
					() -> new SoundEvent(new ResourceLocation("block.stone.fall")))).func_200948_a(1.5f, 10f).func_235838_a_(s -> 7)
					.func_235852_d_((bs, br, bp) -> true).func_235856_e_((bs, br, bp) -> true));
			setRegistryName("purple_spar_block");
		}

		@Override
		public int func_200011_d(BlockState bs, IBlockReader br, BlockPos bp){
			return 15;
		}

		@Override
		public List<ItemStack> func_220076_a(BlockState state, LootContext.Builder builder) {
			List<ItemStack> dropsOriginal = super.func_220076_a(state, builder);
			// A non-empty loot result is returned as is. Only an empty one falls back to one stack
			// of this block.
			if (!dropsOriginal.isEmpty())
				return dropsOriginal;
			return Collections.singletonList(new ItemStack(this, 1));
		}
	}
}
