/*
 * Inspects the block at (x, y, z) and, only when it equals Blocks.field_201941_jj, changes at most
 * one nearby spot, chosen by the blocks below and above it plus random draws. A FungusRockBlock
 * directly below may turn into a flowering or deepslate variant. Two stacked FungusRockBlock
 * blocks above are replaced by GlowMossyBlockBlock, which can later grow
 * HangingMysteriousFungusMossBlock beneath it. FungusDeepslateBlock below can sprout
 * MysteriousMushroomBlock at the spot itself.
 */
package garritro.procedures;

import java.util.Map;

import net.minecraft.block.Blocks;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IWorld;

import garritro.GarriTroMod;
import garritro.block.FloweringMysteriousFungusRockBlock;
import garritro.block.FungusDeepslateBlock;
import garritro.block.FungusRockBlock;
import garritro.block.GlowMossyBlockBlock;
import garritro.block.HangingMysteriousFungusMossBlock;
import garritro.block.MysteriousMushroomBlock;

public class MysteriousCaveAirGengxinProcedure {
	public static void executeProcedure(Map<String, Object> dependencies) {
		// A key that is present but mapped to null returns silently; only an absent key logs a
		// warning.
		if (dependencies.get("world") == null) {
			if (!dependencies.containsKey("world"))
				GarriTroMod.LOGGER.warn("Failed to load dependency world for procedure MysteriousCaveAirGengxin!");
			return;
		}
		if (dependencies.get("x") == null) {
			if (!dependencies.containsKey("x"))
				GarriTroMod.LOGGER.warn("Failed to load dependency x for procedure MysteriousCaveAirGengxin!");
			return;
		}
		if (dependencies.get("y") == null) {
			if (!dependencies.containsKey("y"))
				GarriTroMod.LOGGER.warn("Failed to load dependency y for procedure MysteriousCaveAirGengxin!");
			return;
		}
		if (dependencies.get("z") == null) {
			if (!dependencies.containsKey("z"))
				GarriTroMod.LOGGER.warn("Failed to load dependency z for procedure MysteriousCaveAirGengxin!");
			return;
		}
		IWorld world = (IWorld) dependencies.get("world");
		// Only Integer or Double values work here; any other boxed type makes the cast throw
		// ClassCastException.
		double x = dependencies.get("x") instanceof Integer ? (int) dependencies.get("x") : (double) dependencies.get("x");
		double y = dependencies.get("y") instanceof Integer ? (int) dependencies.get("y") : (double) dependencies.get("y");
		double z = dependencies.get("z") instanceof Integer ? (int) dependencies.get("z") : (double) dependencies.get("z");
		if (Blocks.field_201941_jj == world.func_180495_p(new BlockPos(x, y, z)).func_177230_c()) {
			if ((FungusRockBlock.block) == world.func_180495_p(new BlockPos(x, (y - 1), z)).func_177230_c()) {
				// Two separate draws: 20% flowering; otherwise 0.8 × 0.7 = 56% deepslate, leaving
				// 24% with no change.
				if (0.2 >= Math.random()) {
					world.func_180501_a(new BlockPos(x, (y - 1), z), (FloweringMysteriousFungusRockBlock.block).func_176223_P(), 3);
				} else if (0.7 >= Math.random()) {
					world.func_180501_a(new BlockPos(x, (y - 1), z), (FungusDeepslateBlock.block).func_176223_P(), 3);
				}
			} else if ((FungusRockBlock.block) == world.func_180495_p(new BlockPos(x, (y + 2), z)).func_177230_c()
					&& (FungusRockBlock.block) == world.func_180495_p(new BlockPos(x, (y + 1), z)).func_177230_c() && 1.0 >= Math.random()) {
				// Both spots are set to field_150350_a first, then y + 2 is overwritten, so the
				// net result is air at y + 1 and GlowMossyBlockBlock at y + 2.
				world.func_180501_a(new BlockPos(x, (y + 1), z), Blocks.field_150350_a.func_176223_P(), 3);
				world.func_180501_a(new BlockPos(x, (y + 2), z), Blocks.field_150350_a.func_176223_P(), 3);
				world.func_180501_a(new BlockPos(x, (y + 2), z), (GlowMossyBlockBlock.block).func_176223_P(), 3);
			} else if (0.06 >= Math.random() && (GlowMossyBlockBlock.block) == world.func_180495_p(new BlockPos(x, (y + 2), z)).func_177230_c()) {
				world.func_180501_a(new BlockPos(x, (y + 1), z), (HangingMysteriousFungusMossBlock.block).func_176223_P(), 3);
			} else if (0.08 >= Math.random() && (FungusDeepslateBlock.block) == world.func_180495_p(new BlockPos(x, (y - 1), z)).func_177230_c()) {
				world.func_180501_a(new BlockPos(x, y, z), (MysteriousMushroomBlock.block).func_176223_P(), 3);
			} else {
				// Reached when no rule fires; it sets the same block the outer check already found
				// here, with flag 3.
				world.func_180501_a(new BlockPos(x, y, z), (Blocks.field_201941_jj).func_176223_P(), 3);
			}
		}
	}
}
