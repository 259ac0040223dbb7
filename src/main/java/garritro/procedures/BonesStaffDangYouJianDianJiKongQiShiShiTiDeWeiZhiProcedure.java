/*
 * Spawns a summoned mummy at the triggering entity's position, but only when the world is a server
 * world. If that entity is a player, the player is handed to the new mummy.
 */
package garritro.procedures;

import java.util.Map;

import net.minecraft.entity.Entity;
import net.minecraft.entity.ILivingEntityData;
import net.minecraft.entity.SpawnReason;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.world.IWorld;
import net.minecraft.world.World;
import net.minecraft.world.server.ServerWorld;

import garritro.GarriTroMod;
import garritro.entity.SummonedMummyEntity;

public class BonesStaffDangYouJianDianJiKongQiShiShiTiDeWeiZhiProcedure {
	public static void executeProcedure(Map<String, Object> dependencies) {
		// A missing key logs a warning before the early return. A key that is present with a null
		// value returns silently. The same pattern covers each of the five checks, so any one of
		// them can stop the procedure.
		if (dependencies.get("world") == null) {
			if (!dependencies.containsKey("world"))
				GarriTroMod.LOGGER.warn("Failed to load dependency world for procedure BonesStaffDangYouJianDianJiKongQiShiShiTiDeWeiZhi!");
			return;
		}
		if (dependencies.get("x") == null) {
			if (!dependencies.containsKey("x"))
				GarriTroMod.LOGGER.warn("Failed to load dependency x for procedure BonesStaffDangYouJianDianJiKongQiShiShiTiDeWeiZhi!");
			return;
		}
		if (dependencies.get("y") == null) {
			if (!dependencies.containsKey("y"))
				GarriTroMod.LOGGER.warn("Failed to load dependency y for procedure BonesStaffDangYouJianDianJiKongQiShiShiTiDeWeiZhi!");
			return;
		}
		if (dependencies.get("z") == null) {
			if (!dependencies.containsKey("z"))
				GarriTroMod.LOGGER.warn("Failed to load dependency z for procedure BonesStaffDangYouJianDianJiKongQiShiShiTiDeWeiZhi!");
			return;
		}
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				GarriTroMod.LOGGER.warn("Failed to load dependency entity for procedure BonesStaffDangYouJianDianJiKongQiShiShiTiDeWeiZhi!");
			return;
		}
		IWorld world = (IWorld) dependencies.get("world");
		Entity entity = (Entity) dependencies.get("entity");
		// Spawning happens only on a server world, so a client world does nothing.
		if (world instanceof ServerWorld) {
			SummonedMummyEntity.CustomEntity entityToSpawn = new SummonedMummyEntity.CustomEntity(SummonedMummyEntity.entity, (World) world);
			// The position is copied from the triggering entity, not from the x, y and z
			// dependencies.
			entityToSpawn.func_70107_b(entity.func_226277_ct_(), entity.func_226278_cu_(), entity.func_226281_cx_());
			// Runs after the position is set, because the difficulty lookup reads the new entity's
			// block position. It has no extra spawn data or NBT.
			entityToSpawn.func_213386_a((ServerWorld) world, ((ServerWorld) world).func_175649_E(entityToSpawn.func_233580_cy_()), SpawnReason.MOB_SUMMONED,
					(ILivingEntityData) null, (CompoundNBT) null);
			// When the trigger is a player, it is passed to func_193101_c on the new mummy. Other
			// entities skip this step.
			if (entity instanceof PlayerEntity)
				entityToSpawn.func_193101_c((PlayerEntity) entity);
			// Added to the world last, so the mummy appears already positioned and initialised.
			world.func_217376_c(entityToSpawn);
		}
	}
}
