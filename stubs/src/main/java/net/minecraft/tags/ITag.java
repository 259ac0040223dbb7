// Stand-in for Minecraft's tag: a named set of game objects.
package net.minecraft.tags;

public interface ITag<T> {
	/** Whether the object is in the tag. */
	boolean func_230235_a_(T element);
}
