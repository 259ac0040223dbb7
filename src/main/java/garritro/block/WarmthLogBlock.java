/*
 * Adds a warmth log: a wood block whose single AXIS state property records its orientation. The
 * constructor sets AXIS to Y by default. Placement replaces it with an axis taken from the use
 * context, and 90-degree rotations swap X and Z. As with the other blocks here, an empty loot
 * result falls back to dropping the log itself.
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
import net.minecraft.item.BlockItemUseContext;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.loot.LootContext;
import net.minecraft.state.EnumProperty;
import net.minecraft.state.Property;
import net.minecraft.state.StateContainer;
import net.minecraft.state.properties.BlockStateProperties;
import net.minecraft.util.Direction;
import net.minecraft.util.Rotation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockReader;
import net.minecraftforge.registries.ObjectHolder;

import garritro.GarriTroModElements;
import garritro.itemgroup.GarriTroItemGroup;

@GarriTroModElements.ModElement.Tag
public class WarmthLogBlock extends GarriTroModElements.ModElement {

	@ObjectHolder("the_other_shore:warmth_log")
	public static final Block block = null; // Warmth Log

	public WarmthLogBlock(GarriTroModElements instance) {
		super(instance, 10);
	}

	@Override
	public void initElements() {
		elements.blocks.add(() -> new CustomBlock());
		elements.items.add(() -> new BlockItem(block, new Item.Properties().func_200916_a(GarriTroItemGroup.tab)).setRegistryName(block.getRegistryName()));
	}

	public static class CustomBlock extends Block {

		/**
		 * Reuses the shared axis property from BlockStateProperties, so states of this block carry
		 * one of the X, Y or Z values.
		 */
		public static final EnumProperty<Direction.Axis> AXIS = BlockStateProperties.field_208148_A;

		public CustomBlock() {
			super(AbstractBlock.Properties.func_200945_a(Material.field_151575_d).func_200947_a(SoundType.field_185848_a).func_200948_a(2f, 10f).func_235838_a_((bs) -> 0)); // Wood
			// Sets the default state to the Y axis. This relies on func_206840_a having already
			// added AXIS to the state container, which the parent constructor does before this
			// line.
			func_180632_j(this.field_176227_L.func_177621_b().func_206870_a(AXIS, Direction.Axis.Y));
			setRegistryName("warmth_log");
		}

		@Override
		public int func_200011_d(BlockState state, IBlockReader world, BlockPos pos) {
			// Returns a constant 15 regardless of orientation or position.
			return 15;
		}

		@Override
		protected void func_206840_a(StateContainer.Builder<Block, BlockState> builder) {
			// Declaring AXIS here is what lets the constructor, placement and rotation set it;
			// without it, states of this block would have no AXIS to set.
			builder.func_206894_a(new Property[]{AXIS});
		}

		@Override
		public BlockState func_196258_a(BlockItemUseContext context) {
			// Unlike the fixed Y default, the axis here comes from the placement context, so a
			// placed log can start on X or Z.
			return this.func_176223_P().func_206870_a(AXIS, context.func_196000_l().func_176740_k());
		}

		@Override
		public BlockState func_185499_a(BlockState state, Rotation rot) {
			// Only quarter turns change the axis. NONE and CLOCKWISE_180 return the state as is,
			// because a half turn leaves a log's axis unchanged.
			if ((rot == Rotation.CLOCKWISE_90 || rot == Rotation.COUNTERCLOCKWISE_90)) {
				if (state.func_177229_b(AXIS) == Direction.Axis.X) {
					// Example: a log lying along X rotated CLOCKWISE_90 now lies along Z, and
					// rotating it again swaps it back to X. A Y log matches neither branch and
					// stays Y.
					return state.func_206870_a(AXIS, Direction.Axis.Z);
				} else if (state.func_177229_b(AXIS) == Direction.Axis.Z) {
					return state.func_206870_a(AXIS, Direction.Axis.X);
				}
			}
			return state;
		}

		@Override
		public List<ItemStack> func_220076_a(BlockState state, LootContext.Builder builder) {
			// Loot-table drops are used when non-empty. An empty result falls back to one log,
			// with the state's axis not carried over into the stack.
			List<ItemStack> dropsOriginal = super.func_220076_a(state, builder);
			if (!dropsOriginal.isEmpty())
				return dropsOriginal;
			return Collections.singletonList(new ItemStack(this, 1));
		}
	}
}
