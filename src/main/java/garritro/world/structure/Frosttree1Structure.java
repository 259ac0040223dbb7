/*
 * Places the frosttree1 template on the surface of the the_other_shore:frost_hill biome.
 * registerFeature builds the feature into a static field, wraps it as a configured feature and
 * registers both. addFeatureToBiomes then adds a supplier of that configured feature to the
 * biome's surface-structure stage. Each generate call makes one to three attempts, each at a
 * random column of the chunk. The template is placed wherever the top block is a
 * SnowGrassBlockBlock.
 */
package garritro.world.structure;

import java.util.Random;

import net.minecraft.block.BlockState;
import net.minecraft.util.Mirror;
import net.minecraft.util.RegistryKey;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.Rotation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.registry.Registry;
import net.minecraft.util.registry.WorldGenRegistries;
import net.minecraft.world.ISeedReader;
import net.minecraft.world.World;
import net.minecraft.world.gen.ChunkGenerator;
import net.minecraft.world.gen.GenerationStage;
import net.minecraft.world.gen.Heightmap;
import net.minecraft.world.gen.feature.ConfiguredFeature;
import net.minecraft.world.gen.feature.Feature;
import net.minecraft.world.gen.feature.IFeatureConfig;
import net.minecraft.world.gen.feature.NoFeatureConfig;
import net.minecraft.world.gen.feature.template.BlockIgnoreStructureProcessor;
import net.minecraft.world.gen.feature.template.PlacementSettings;
import net.minecraft.world.gen.feature.template.Template;
import net.minecraft.world.gen.placement.IPlacementConfig;
import net.minecraft.world.gen.placement.Placement;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.event.world.BiomeLoadingEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

import garritro.block.SnowGrassBlockBlock;

@Mod.EventBusSubscriber
public class Frosttree1Structure {
	/**
	 * Assigned only in registerFeature; the biome supplier below returns configuredFeature as it
	 * stands when called.
	 */
	private static Feature<NoFeatureConfig> feature = null;
	private static ConfiguredFeature<?, ?> configuredFeature = null;
	@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
	private static class FeatureRegisterHandler {
		@SubscribeEvent
		public static void registerFeature(RegistryEvent.Register<Feature<?>> event) {
			feature = new Feature<NoFeatureConfig>(NoFeatureConfig.field_236558_a_) {
				public boolean func_241855_a(ISeedReader world, ChunkGenerator generator, Random random, BlockPos pos, NoFeatureConfig config) {
					// Rounds x and z down to a multiple of 16, for example 37 to 32, so the random
					// offsets below stay within one 16-block span.
					int ci = pos.func_177958_n() >> 4 << 4;
					int ck = pos.func_177952_p() >> 4 << 4;
					RegistryKey<World> dimensionType = world.func_201672_e().func_234923_W_();
					boolean dimensionCriteria = false;
					if (dimensionType == World.field_234918_g_)
						dimensionCriteria = true;
					if (!dimensionCriteria)
						return false;
					// The draw is 1 to 1000000, so this test always passes.
					if (random.nextInt(1000000) + 1 <= 1000000) {
						// nextInt(3) + 1 gives 1, 2 or 3 attempts per call.
						for (int count = random.nextInt(3) + 1; count > 0; count--) {
							int i = ci + random.nextInt(16);
							int k = ck + random.nextInt(16);
							int j = world.func_201676_a(Heightmap.Type.OCEAN_FLOOR_WG, i, k);
							// The heightmap height is one above the top block, so stepping down
							// one reads the surface block itself.
							j--;
							BlockState blockAt = world.func_180495_p(new BlockPos(i, j, k));
							boolean blockCriteria = false;
							if (blockAt.func_177230_c() == SnowGrassBlockBlock.block)
								blockCriteria = true;
							if (blockCriteria) {
								Rotation rotation = Rotation.NONE;
		 						Mirror mirror = Mirror.NONE;
								// Shifts the origin 3 back on x and z at the surface level, so a
								// surface block at (50, 70, 10) places the template from (47, 70,
								// 7).
								BlockPos spawnTo = new BlockPos(i - 3, j, k - 3);
								Template template = world.func_201672_e().func_184163_y().func_200220_a(new ResourceLocation("the_other_shore", "frosttree1"));
								// A missing template returns false at once and skips any remaining
								// attempts.
								if (template == null)
									return false;
								template.func_237144_a_(world, spawnTo,
										new PlacementSettings().func_186220_a(rotation)
												.func_189950_a(random).func_186214_a(mirror)
												.func_215222_a(BlockIgnoreStructureProcessor.field_215204_a).func_186218_a(null).func_186222_a(false),
										random);
							}
						}
					}
					// True even when no attempt found snow grass.
					return true;
				}
			};
			configuredFeature = feature.func_225566_b_(IFeatureConfig.field_202429_e)
					.func_227228_a_(Placement.field_215022_h
							.func_227446_a_(IPlacementConfig.field_202468_e));
			event.getRegistry().register(feature.setRegistryName("frosttree_1"));
			Registry.func_218322_a(WorldGenRegistries.field_243653_e, new ResourceLocation("the_other_shore:frosttree_1"), configuredFeature);
		}
	}
	@SubscribeEvent
	public static void addFeatureToBiomes(BiomeLoadingEvent event) {
		boolean biomeCriteria = false;
		if (new ResourceLocation("the_other_shore:frost_hill").equals(event.getName()))
			biomeCriteria = true;
		if (!biomeCriteria)
			return;
    	// Reached only for frost_hill; the supplier is read lazily, so it yields whatever
    	// registerFeature stored.
    	event.getGeneration().getFeatures(GenerationStage.Decoration.SURFACE_STRUCTURES).add(() -> configuredFeature);
	}	
}
