// Stand-in for Minecraft's path node types.
package net.minecraft.pathfinding;

public enum PathNodeType {
	WALKABLE_DOOR
}
