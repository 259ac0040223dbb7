/*
 * Damages the entity from the dependency map by 1.0 with DamageSource.field_76377_j unless its
 * type is in the forge:ice_thorn_mianyi entity type tag; a null entity ends the call, logged only
 * when the key is absent.
 */
package garritro.procedures;

import java.util.Map;

import net.minecraft.entity.Entity;
import net.minecraft.tags.EntityTypeTags;
import net.minecraft.util.DamageSource;
import net.minecraft.util.ResourceLocation;

import garritro.GarriTroMod;

public class IceThornDangShiTiZaiFangKuaiZhongPengZhuangShiProcedure {
	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				GarriTroMod.LOGGER.warn("Failed to load dependency entity for procedure IceThornDangShiTiZaiFangKuaiZhongPengZhuangShi!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		if (!(EntityTypeTags.func_219762_a().func_241834_b(new ResourceLocation(("forge:ice_thorn_mianyi"))).func_230235_a_(entity.func_200600_R())))
			entity.func_70097_a(DamageSource.field_76377_j, 1.0F);
	}
}
