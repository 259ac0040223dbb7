// Stand-in for Minecraft's feature config marker.
package net.minecraft.world.gen.feature;

public interface IFeatureConfig {
}
