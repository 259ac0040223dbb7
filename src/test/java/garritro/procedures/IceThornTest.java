/*
 * Drives the ice-thorn collision procedure with a player and an ice stone beast, and checks which
 * of them loses health.
 */
package garritro.procedures;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import org.junit.jupiter.api.Test;

import com.mojang.authlib.GameProfile;

import garritro.entity.IceStoneBeastEntity;

import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.world.World;
import net.minecraft.world.server.ServerWorld;
import standin.Host;

/** Ice thorn contact damages every entity not in the forge:ice_thorn_mianyi tag. */
class IceThornTest {
	/**
	 * Only the entity key is given, and the first test shows that is enough for damage to land.
	 */
	private static void touch(Object entity) {
		Map<String, Object> dependencies = new HashMap<>();
		dependencies.put("entity", entity);
		IceThornDangShiTiZaiFangKuaiZhongPengZhuangShiProcedure.executeProcedure(dependencies);
	}

	@Test
	void theThornHurtsAPlayerButNotTheFrostStoneBeast() throws Exception {
		Host.load();
		ServerWorld world = new ServerWorld(World.field_234918_g_);
		ServerPlayerEntity player = new ServerPlayerEntity(world, new GameProfile(UUID.randomUUID(), "player"));
		LivingEntity beast = (LivingEntity) IceStoneBeastEntity.entity.func_200721_a(world);
		float playerHealth = player.func_110143_aJ(), beastHealth = beast.func_110143_aJ();
		touch(player);
		touch(beast);
		// The player is touched twice and the beast once. The checks below expect the player to be
		// 2 lower in total and the beast unchanged.
		touch(player);
		assertEquals(playerHealth - 2, player.func_110143_aJ());
		assertEquals(beastHealth, beast.func_110143_aJ());
	}

	@Test
	void withoutAnEntityNothingHappens() throws Exception {
		Host.load();
		// A null entity and an empty map pass only if neither call throws.
		touch(null);
		Map<String, Object> none = new HashMap<>();
		IceThornDangShiTiZaiFangKuaiZhongPengZhuangShiProcedure.executeProcedure(none);
	}
}
