// Stand-in for Minecraft's selection context of a shape query.
package net.minecraft.util.math.shapes;

public interface ISelectionContext {
}
