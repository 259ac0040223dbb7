/*
 * Plays the_other_shore:mud.step at x, y, z in the NEUTRAL category, with volume and pitch both 1.
 * When world is a World whose func_201670_d() is false, the sound goes through func_184133_a with
 * a null player. In any other case the else branch plays it through func_184134_a, with the last
 * flag false. As in the other procedures, an absent dependency logs a warning and a null one
 * returns silently, both before any sound is looked up.
 */
package garritro.procedures;

import java.util.Map;

import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IWorld;
import net.minecraft.world.World;
import net.minecraftforge.registries.ForgeRegistries;

import garritro.GarriTroMod;

public class MudManDangShiTiShouShangShiProcedure {
	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("world") == null) {
			if (!dependencies.containsKey("world"))
				GarriTroMod.LOGGER.warn("Failed to load dependency world for procedure MudManDangShiTiShouShangShi!");
			return;
		}
		if (dependencies.get("x") == null) {
			if (!dependencies.containsKey("x"))
				GarriTroMod.LOGGER.warn("Failed to load dependency x for procedure MudManDangShiTiShouShangShi!");
			return;
		}
		if (dependencies.get("y") == null) {
			if (!dependencies.containsKey("y"))
				GarriTroMod.LOGGER.warn("Failed to load dependency y for procedure MudManDangShiTiShouShangShi!");
			return;
		}
		if (dependencies.get("z") == null) {
			if (!dependencies.containsKey("z"))
				GarriTroMod.LOGGER.warn("Failed to load dependency z for procedure MudManDangShiTiShouShangShi!");
			return;
		}
		IWorld world = (IWorld) dependencies.get("world");
		// Only Integer or Double coordinates are accepted by these casts.
		double x = dependencies.get("x") instanceof Integer ? (int) dependencies.get("x") : (double) dependencies.get("x");
		double y = dependencies.get("y") instanceof Integer ? (int) dependencies.get("y") : (double) dependencies.get("y");
		double z = dependencies.get("z") instanceof Integer ? (int) dependencies.get("z") : (double) dependencies.get("z");
		// The sound event is fetched by its full name from the Forge registry on every call, in
		// both branches; MobsTest expects this name in the world's sound list on the server and on
		// a client-side world.
		if (world instanceof World && !world.func_201670_d()) {
			((World) world).func_184133_a(null, new BlockPos(x, y, z),
					ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("the_other_shore:mud.step")),
					SoundCategory.NEUTRAL, (float) 1, (float) 1);
		} else {
			((World) world).func_184134_a(x, y, z,
					ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("the_other_shore:mud.step")),
					SoundCategory.NEUTRAL, (float) 1, (float) 1, false);
		}
	}
}
