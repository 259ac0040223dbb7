// Stand-in for Minecraft's reasons an entity spawns.
package net.minecraft.entity;

public enum SpawnReason {
	NATURAL, BREEDING, MOB_SUMMONED
}
