/*
 * Drops one item at a block position. It reads world and x, y, z from the map; it stops with a
 * warning if a key is missing and stops silently if a value is null. It then spawns an item entity
 * holding one Blocks.field_150403_cj item. The spawn happens only when world is a World and
 * func_201670_d() is false; otherwise the call does nothing.
 */
package garritro.procedures;

import java.util.Map;

import net.minecraft.block.Blocks;
import net.minecraft.entity.item.ItemEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.world.IWorld;
import net.minecraft.world.World;

import garritro.GarriTroMod;

public class IceFieldPickaxeDangFangKuaiBeiGongJuPoPiProcedure {
	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("world") == null) {
			if (!dependencies.containsKey("world"))
				GarriTroMod.LOGGER.warn("Failed to load dependency world for procedure IceFieldPickaxeDangFangKuaiBeiGongJuPoPi!");
			return;
		}
		if (dependencies.get("x") == null) {
			if (!dependencies.containsKey("x"))
				GarriTroMod.LOGGER.warn("Failed to load dependency x for procedure IceFieldPickaxeDangFangKuaiBeiGongJuPoPi!");
			return;
		}
		if (dependencies.get("y") == null) {
			if (!dependencies.containsKey("y"))
				GarriTroMod.LOGGER.warn("Failed to load dependency y for procedure IceFieldPickaxeDangFangKuaiBeiGongJuPoPi!");
			return;
		}
		if (dependencies.get("z") == null) {
			if (!dependencies.containsKey("z"))
				GarriTroMod.LOGGER.warn("Failed to load dependency z for procedure IceFieldPickaxeDangFangKuaiBeiGongJuPoPi!");
			return;
		}
		IWorld world = (IWorld) dependencies.get("world");
		// Coordinates are taken as Integer or Double; any other boxed type fails the cast.
		double x = dependencies.get("x") instanceof Integer ? (int) dependencies.get("x") : (double) dependencies.get("x");
		double y = dependencies.get("y") instanceof Integer ? (int) dependencies.get("y") : (double) dependencies.get("y");
		double z = dependencies.get("z") instanceof Integer ? (int) dependencies.get("z") : (double) dependencies.get("z");
		// The instanceof test has to come first, because the ItemEntity constructor and the cast
		// below both need a World, not just an IWorld.
		if (world instanceof World && !world.func_201670_d()) {
			// Adding 0.5 to x and z centres the drop on the block column: x = 3, z = 5 gives 3.5
			// and 5.5. The y value is left at the block's base.
			ItemEntity entityToSpawn = new ItemEntity((World) world, (x + 0.5), y, (z + 0.5), new ItemStack(Blocks.field_150403_cj));
			// The value 10 is applied to the entity through func_174867_a before func_217376_c
			// adds it to the world.
			entityToSpawn.func_174867_a(10);
			world.func_217376_c(entityToSpawn);
		}
	}
}
