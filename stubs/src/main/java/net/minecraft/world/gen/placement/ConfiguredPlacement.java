// Stand-in for Minecraft's configured placement of a feature.
package net.minecraft.world.gen.placement;

public class ConfiguredPlacement<DC> {
}
