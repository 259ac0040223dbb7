// Stand-in for Minecraft's shared features and placements that the mod names.
package net.minecraft.world.gen.feature;

import net.minecraft.block.AbstractBlock;
import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.gen.blockplacer.SimpleBlockPlacer;
import net.minecraft.world.gen.blockstateprovider.SimpleBlockStateProvider;
import net.minecraft.world.gen.placement.ConfiguredPlacement;

public class Features {
	/** Vanilla's patch configs; the plants in them are vanilla's, so they stand here under the configs' names. */
	public static class Configs {
		public static final BlockClusterFeatureConfig field_243977_a = patch("field_243977_a");
		public static final BlockClusterFeatureConfig field_243980_d = patch("field_243980_d");

		private static BlockClusterFeatureConfig patch(String plant) {
			Block block = new Block(AbstractBlock.Properties.func_200945_a(Material.field_151585_k)).setRegistryName(new ResourceLocation(plant));
			return new BlockClusterFeatureConfig.Builder(new SimpleBlockStateProvider(block.func_176223_P()), new SimpleBlockPlacer()).func_227322_d_();
		}
	}

	public static class Placements {
		public static final ConfiguredPlacement<?> field_244000_k = new ConfiguredPlacement<>();
		public static final ConfiguredPlacement<?> field_244001_l = new ConfiguredPlacement<>();
		public static final ConfiguredPlacement<?> field_244002_m = new ConfiguredPlacement<>();
	}
}
