// Stand-in for Minecraft's feature config marker.
package net.minecraft.world.gen.feature;

public interface IFeatureConfig {
	/** The config of a feature that needs none. */
	NoFeatureConfig field_202429_e = new NoFeatureConfig();
}
