// Stand-in for Forge's builder of a biome's mob spawns: the spawners of each kind of entity.
package net.minecraftforge.common.world;

import java.util.ArrayList;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;

import net.minecraft.entity.EntityClassification;
import net.minecraft.world.biome.MobSpawnInfo;

public class MobSpawnInfoBuilder {
	private final Map<EntityClassification, List<MobSpawnInfo.Spawners>> spawners = new EnumMap<>(EntityClassification.class);

	public MobSpawnInfoBuilder() {
	}

	/** Starts from the spawners that the biome's own spawn settings give each kind, as Forge does. */
	public MobSpawnInfoBuilder(MobSpawnInfo settings) {
		settings.spawners.forEach((classification, list) -> getSpawner(classification).addAll(list));
	}

	public List<MobSpawnInfo.Spawners> getSpawner(EntityClassification classification) {
		return spawners.computeIfAbsent(classification, c -> new ArrayList<>());
	}
}
