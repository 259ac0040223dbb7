// Stand-in for Minecraft's world reader.
package net.minecraft.world;

public interface IWorldReader extends IBlockReader {
	/** Whether this is the client's copy of the world. */
	boolean func_201670_d();
}
