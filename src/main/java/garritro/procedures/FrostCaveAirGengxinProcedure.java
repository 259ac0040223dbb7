/*
 * Updates one world position taken from a dependency map, and acts only when the block there is
 * field_201941_jj. If FungusRockBlock lies below, that block becomes FrostDeepslateBlock and a
 * ground plant may be placed at the position. Otherwise the three blocks above decide: a column of
 * FungusRockBlock is cleared and capped with field_150403_cj, or an existing field_150403_cj cap
 * at y + 3 may get vines, moss or more field_150403_cj hung below it. Each random branch draws a
 * fresh Math.random value, so a later chance only counts when every earlier one failed.
 */
package garritro.procedures;

import java.util.Map;

import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
import net.minecraft.state.Property;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IWorld;

import garritro.GarriTroMod;
import garritro.block.ColdCaveVines1Block;
import garritro.block.ColdCaveVines2Block;
import garritro.block.FrostDeepslateBlock;
import garritro.block.FrostRoseBlock;
import garritro.block.FrostmushroomBlock;
import garritro.block.FungusRockBlock;
import garritro.block.HangingFrostMossBlock;
import garritro.block.IceFieldMossBlock;
import garritro.block.IceFlowerBlock;

public class FrostCaveAirGengxinProcedure {

	/**
	 * Expects the keys world, x, y and z. A missing or null entry ends the call with no changes,
	 * and a warning is logged only when the key is absent, not when it maps to null.
	 */
	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("world") == null) {
			if (!dependencies.containsKey("world"))
				GarriTroMod.LOGGER.warn("Failed to load dependency world for procedure FrostCaveAirGengxin!");
			return;
		}
		if (dependencies.get("x") == null) {
			if (!dependencies.containsKey("x"))
				GarriTroMod.LOGGER.warn("Failed to load dependency x for procedure FrostCaveAirGengxin!");
			return;
		}
		if (dependencies.get("y") == null) {
			if (!dependencies.containsKey("y"))
				GarriTroMod.LOGGER.warn("Failed to load dependency y for procedure FrostCaveAirGengxin!");
			return;
		}
		if (dependencies.get("z") == null) {
			if (!dependencies.containsKey("z"))
				GarriTroMod.LOGGER.warn("Failed to load dependency z for procedure FrostCaveAirGengxin!");
			return;
		}
		IWorld world = (IWorld) dependencies.get("world");
		// Coordinates may arrive as Integer or Double, and an int is widened to double. Any other
		// boxed type fails the cast with ClassCastException.
		double x = dependencies.get("x") instanceof Integer ? (int) dependencies.get("x") : (double) dependencies.get("x");
		double y = dependencies.get("y") instanceof Integer ? (int) dependencies.get("y") : (double) dependencies.get("y");
		double z = dependencies.get("z") instanceof Integer ? (int) dependencies.get("z") : (double) dependencies.get("z");
		if (Blocks.field_201941_jj == world.func_180495_p(new BlockPos(x, y, z)).func_177230_c()) {
			if (FungusRockBlock.block == world.func_180495_p(new BlockPos(x, y - 1, z)).func_177230_c()) {
				world.func_180501_a(new BlockPos(x, y - 1, z), FrostDeepslateBlock.block.func_176223_P(), 3);
				// Because each else-if draws again, the real odds are 20% moss, 0.8 × 0.02 = 1.6%
				// mushroom, 0.784 × 0.01 ≈ 0.78% rose and 0.776 × 0.02 ≈ 1.55% flower. In the
				// remaining ≈ 76% of cases field_201941_jj is written back.
				if (0.2 >= Math.random()) {
					world.func_180501_a(new BlockPos(x, y, z), IceFieldMossBlock.block.func_176223_P(), 3);
				} else if (0.02 >= Math.random()) {
					world.func_180501_a(new BlockPos(x, y, z), FrostmushroomBlock.block.func_176223_P(), 3);
				} else if (0.01 >= Math.random()) {
					world.func_180501_a(new BlockPos(x, y, z), FrostRoseBlock.block.func_176223_P(), 3);
				} else if (0.02 >= Math.random()) {
					world.func_180501_a(new BlockPos(x, y, z), IceFlowerBlock.block.func_176223_P(), 3);
				} else {
					world.func_180501_a(new BlockPos(x, y, z), Blocks.field_201941_jj.func_176223_P(), 3);
				}
			} else if (1.0 >= Math.random() && (FungusRockBlock.block == world.func_180495_p(new BlockPos(x, y + 1, z)).func_177230_c()
					&& (FungusRockBlock.block == world.func_180495_p(new BlockPos(x, y + 2, z)).func_177230_c()
							&& FungusRockBlock.block == world.func_180495_p(new BlockPos(x, y + 3, z)).func_177230_c()))) {
				// Math.random() is always below 1.0, so the test above passes whenever y + 1, y +
				// 2 and y + 3 all hold FungusRockBlock. The lower two become field_150350_a and
				// the top one becomes field_150403_cj.
				world.func_180501_a(new BlockPos(x, y + 1, z), Blocks.field_150350_a.func_176223_P(), 3);
				world.func_180501_a(new BlockPos(x, y + 2, z), Blocks.field_150350_a.func_176223_P(), 3);
				{
					BlockPos _bp = new BlockPos(x, y + 3, z);
					BlockState _bs = Blocks.field_150403_cj.func_176223_P();
					BlockState _bso = world.func_180495_p(_bp);
					// carry over matching properties of the replaced state
					for (Map.Entry<Property<?>, Comparable<?>> entry : _bso.func_206871_b().entrySet()) {
						// Properties are matched by name, so only those the new block also defines
						// are copied. A value the new property rejects throws and is skipped, and
						// the default is kept for it.
						Property prop = _bs.func_177230_c().func_176194_O().func_185920_a(entry.getKey().func_177701_a());
						if (prop != null && _bs.func_177229_b(prop) != null)
							try {
								_bs = (BlockState) _bs.func_206870_a(prop, (Comparable) entry.getValue());
							} catch (Exception e) {
							}
					}
					world.func_180501_a(_bp, _bs, 3);
				}
			} else if (0.01 >= Math.random() && Blocks.field_150403_cj == world.func_180495_p(new BlockPos(x, y + 3, z)).func_177230_c()) {
				// The remaining branches need field_150403_cj at y + 3 and are tried in order with
				// fresh draws. For example, vines appear 1% of the time, and the two-block
				// extension gets 2% of what is left.
				world.func_180501_a(new BlockPos(x, y + 2, z), ColdCaveVines1Block.block.func_176223_P(), 3);
				world.func_180501_a(new BlockPos(x, y + 1, z), ColdCaveVines2Block.block.func_176223_P(), 3);
			} else if (0.02 >= Math.random() && Blocks.field_150403_cj == world.func_180495_p(new BlockPos(x, y + 3, z)).func_177230_c()) {
				world.func_180501_a(new BlockPos(x, y + 2, z), Blocks.field_150403_cj.func_176223_P(), 3);
				world.func_180501_a(new BlockPos(x, y + 1, z), Blocks.field_150403_cj.func_176223_P(), 3);
			} else if (0.01 >= Math.random() && Blocks.field_150403_cj == world.func_180495_p(new BlockPos((x), (y + 3), (z))).func_177230_c()) {
				world.func_180501_a(new BlockPos(x, y + 2, z), Blocks.field_150403_cj.func_176223_P(), 3);
				world.func_180501_a(new BlockPos(x, y + 1, z), Blocks.field_150403_cj.func_176223_P(), 3);
				// Unlike the previous branch, this one also fills the position itself, so the
				// column reaches down to y.
				world.func_180501_a(new BlockPos(x, y, z), Blocks.field_150403_cj.func_176223_P(), 3);
			} else if (0.02 >= Math.random() && Blocks.field_150403_cj == world.func_180495_p(new BlockPos(x, y + 3, z)).func_177230_c()) {
				world.func_180501_a(new BlockPos(x, y + 2, z), HangingFrostMossBlock.block.func_176223_P(), 3);
			} else {
				// When no branch fires, the position is set to field_201941_jj again.
				world.func_180501_a(new BlockPos(x, y, z), Blocks.field_201941_jj.func_176223_P(), 3);
			}
		}
	}
}
