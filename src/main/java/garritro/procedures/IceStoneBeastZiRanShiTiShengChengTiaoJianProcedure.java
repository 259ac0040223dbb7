/*
 * Serves as a spawn condition. It returns true only when the block directly below x, y, z is
 * SnowGrassBlockBlock.block. A missing dependency logs a warning and gives false; a null one gives
 * false without a warning, as MobsTest checks with a map that has no y.
 */
package garritro.procedures;

import java.util.Map;

import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IWorld;

import garritro.GarriTroMod;
import garritro.block.SnowGrassBlockBlock;

public class IceStoneBeastZiRanShiTiShengChengTiaoJianProcedure {
	public static boolean executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("world") == null) {
			if (!dependencies.containsKey("world"))
				GarriTroMod.LOGGER.warn("Failed to load dependency world for procedure IceStoneBeastZiRanShiTiShengChengTiaoJian!");
			return false;
		}
		if (dependencies.get("x") == null) {
			if (!dependencies.containsKey("x"))
				GarriTroMod.LOGGER.warn("Failed to load dependency x for procedure IceStoneBeastZiRanShiTiShengChengTiaoJian!");
			return false;
		}
		if (dependencies.get("y") == null) {
			if (!dependencies.containsKey("y"))
				GarriTroMod.LOGGER.warn("Failed to load dependency y for procedure IceStoneBeastZiRanShiTiShengChengTiaoJian!");
			return false;
		}
		if (dependencies.get("z") == null) {
			if (!dependencies.containsKey("z"))
				GarriTroMod.LOGGER.warn("Failed to load dependency z for procedure IceStoneBeastZiRanShiTiShengChengTiaoJian!");
			return false;
		}
		IWorld world = (IWorld) dependencies.get("world");
		// Coordinates must be boxed Integer or Double; a map holding 5.0 and 80.0 takes the Double
		// branch for each.
		double x = dependencies.get("x") instanceof Integer ? (int) dependencies.get("x") : (double) dependencies.get("x");
		double y = dependencies.get("y") instanceof Integer ? (int) dependencies.get("y") : (double) dependencies.get("y");
		double z = dependencies.get("z") instanceof Integer ? (int) dependencies.get("z") : (double) dependencies.get("z");
		// The position is built from the doubles and lowered by one, so a check at y = 80 reads
		// the block at y = 79, the ground the mob would stand on.
		return ((world.func_180495_p(new BlockPos(x, y - 1, z))).func_177230_c() == SnowGrassBlockBlock.block);
	}
}
