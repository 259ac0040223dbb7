// Stand-in for Minecraft's heightmaps.
package net.minecraft.world.gen;

public class Heightmap {
	public enum Type {
		/** The first height above a column's highest block; the stand-in world holds no fluids. */
		OCEAN_FLOOR_WG, MOTION_BLOCKING_NO_LEAVES
	}
}
