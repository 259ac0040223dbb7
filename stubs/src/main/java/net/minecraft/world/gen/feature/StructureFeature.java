// Stand-in for Minecraft's configured structure: a plain instance.
package net.minecraft.world.gen.feature;

public class StructureFeature<FC, S> {
}
