// Stand-in for Minecraft's placement config marker.
package net.minecraft.world.gen.placement;

public interface IPlacementConfig {
	/** The config of a placement that needs none. */
	IPlacementConfig field_202468_e = new IPlacementConfig() {
	};
}
