// Stand-in for Minecraft's world reader.
package net.minecraft.world;

import net.minecraft.world.gen.Heightmap;

public interface IWorldReader extends IBlockReader {
	/** Whether this is the client's copy of the world. */
	boolean func_201670_d();

	/** The height of a column by the heightmap type. */
	int func_201676_a(Heightmap.Type type, int x, int z);
}
