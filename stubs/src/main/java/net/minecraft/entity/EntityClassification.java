// Stand-in for Minecraft's kinds of entity, by which spawns are grouped.
package net.minecraft.entity;

public enum EntityClassification {
	MONSTER, CREATURE
}
