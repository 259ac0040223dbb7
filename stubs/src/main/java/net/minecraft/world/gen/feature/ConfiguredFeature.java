// Stand-in for Minecraft's configured feature: a feature with its config.
package net.minecraft.world.gen.feature;

public class ConfiguredFeature<FC, F extends Feature<FC>> {
}
