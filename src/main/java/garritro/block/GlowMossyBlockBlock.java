/*
 * Registers the_other_shore:moss_block, a stateless block with its own sound set and a shovel
 * harvest tool, together with its item in the mod's creative tab. The registry name differs from
 * the class name, so the ObjectHolder path and the setRegistryName string must stay equal for the
 * item supplier to find the block. When the inherited drops are empty, breaking falls back to one
 * item of itself.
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
import net.minecraftforge.common.ToolType;
import net.minecraftforge.common.util.ForgeSoundType;
import net.minecraftforge.registries.ObjectHolder;

import garritro.GarriTroModElements;
import garritro.itemgroup.GarriTroItemGroup;

@GarriTroModElements.ModElement.Tag
public class GlowMossyBlockBlock extends GarriTroModElements.ModElement {

	@ObjectHolder("the_other_shore:moss_block")
	public static final Block block = null;

	public GlowMossyBlockBlock(GarriTroModElements instance) {
		super(instance, 115);
	}

	@Override
	public void initElements() {
		elements.blocks.add(() -> new CustomBlock());
		elements.items.add(
				() -> new BlockItem(block, new Item.Properties().func_200916_a(GarriTroItemGroup.tab)).setRegistryName(block.getRegistryName()));
	}

	public static class CustomBlock extends Block {

		public CustomBlock() {
			// ForgeSoundType takes a volume and pitch of 1.0 and then five suppliers, in break,
			// step, place, hit and fall order. Each supplier builds a new SoundEvent from a path
			// in the default namespace each time it is called.
			super(AbstractBlock.Properties.func_200945_a(Material.field_151577_b)
					.func_200947_a(new ForgeSoundType(1.0f, 1.0f, () -> new SoundEvent(new ResourceLocation("block.bamboo_sapling.break")),
							() -> new SoundEvent(new ResourceLocation("block.grass.step")), () -> new SoundEvent(new ResourceLocation("block.bamboo_sapling.place")),
							() -> new SoundEvent(new ResourceLocation("block.grass.hit")), () -> new SoundEvent(new ResourceLocation("block.grass.fall"))))
					.func_200948_a(1f, 10).func_235838_a_(s -> 0).harvestLevel(0).harvestTool(ToolType.SHOVEL));
			setRegistryName("moss_block");
		}

		@Override
		public int func_200011_d(BlockState state, IBlockReader worldIn, BlockPos pos) {
			// Fixed at 15 for every state, regardless of the lambda returning 0 in the
			// constructor.
			return 15;
		}

		@Override
		public List<ItemStack> func_220076_a(BlockState state, LootContext.Builder builder) {
			List<ItemStack> dropsOriginal = super.func_220076_a(state, builder);
			// The inherited stacks are returned unchanged whenever there are any.
			if (!dropsOriginal.isEmpty()) return dropsOriginal;
			return Collections.singletonList(new ItemStack(this, 1));
		}
	}

}
