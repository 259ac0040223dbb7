/*
 * Places the the_other_shore:redmushroom2 structure template as a surface decoration in the
 * the_other_shore:mysterious_plains biome. On the mod event bus, the nested handler builds an
 * anonymous Feature, wraps it into a configured feature, and registers both, keeping them in the
 * two static fields. On the Forge bus, addFeatureToBiomes then hands that configured feature to
 * the matching biome through a supplier. Feature registration therefore has to run before biomes
 * generate, or the supplier yields null.
 */
package garritro.world.structure;

import java.util.Random;

import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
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

@Mod.EventBusSubscriber
public class Redmushroom2Structure {
	/**
	 * Null until registerFeature runs, then assigned once there.
	 */
	private static Feature<NoFeatureConfig> feature = null;
	/**
	 * Read lazily by the supplier added in addFeatureToBiomes, so it must hold the configured
	 * feature before generation asks for it.
	 */
	private static ConfiguredFeature<?, ?> configuredFeature = null;

	@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
	private static class FeatureRegisterHandler {
		@SubscribeEvent
		public static void registerFeature(RegistryEvent.Register<Feature<?>> event) {
			feature = new Feature<NoFeatureConfig>(NoFeatureConfig.field_236558_a_) {
				@Override
				public boolean func_241855_a(ISeedReader world, ChunkGenerator generator, Random random, BlockPos pos,
						NoFeatureConfig config) {
					// Rounds x down to the chunk's minimum x. For 37, >> 4 gives 2 and << 4 gives
					// 32. For -5, the arithmetic shift gives -1, then -16, so negatives also land
					// on a chunk start.
					int i = (pos.func_177958_n() >> 4) << 4;
					int k = (pos.func_177952_p() >> 4) << 4;
					// Any dimension other than the one key compared below makes the call return
					// false without placing anything.
					RegistryKey<World> dimensionType = world.func_201672_e().func_234923_W_();
					boolean dimensionCriteria = false;
					if (dimensionType == World.field_234918_g_)
						dimensionCriteria = true;
					if (!dimensionCriteria)
						return false;
					// nextInt gives 0..999999, so the sum spans 1..1000000 and 20000 of those
					// values pass, a 2% chance per call.
					if (random.nextInt(1000000) + 1 <= 20000) {
						// nextInt(1) always returns 0, so j1 is 1 and the body runs once, though a
						// value is still drawn from random.
						for (int l = 0, j1 = random.nextInt(1) + 1; l < j1; ++l) {
							// Offsets of 0..15 keep the chosen column inside the chunk that starts
							// at i and k.
							int i2 = i + random.nextInt(16);
							int k2 = k + random.nextInt(16);
							int j = world.func_201676_a(Heightmap.Type.OCEAN_FLOOR_WG, i2, k2);
							// The checked block sits one below the height the OCEAN_FLOOR_WG
							// heightmap reports.
							j -= 1;
							int j2 = j;
							BlockState blockAt = world.func_180495_p(new BlockPos(i2, j2, k2));
							boolean blockCriteria = false;
							if (blockAt.func_177230_c() == Blocks.field_196658_i)
								blockCriteria = true;
							if (blockCriteria) {
								Rotation rotation = Rotation.NONE;
								Mirror mirror = Mirror.NONE;
								// The template origin is shifted one block toward lower x and z
								// from the checked column.
								BlockPos spawnTo = new BlockPos(i2 - 1, j2, k2 - 1);
								Template template = world.func_201672_e().func_184163_y()
										.func_200220_a(new ResourceLocation("the_other_shore", "redmushroom2"));
								// A template that cannot be found ends the call with false.
								if (template == null)
									return false;
								template.func_237144_a_(world, spawnTo,
										new PlacementSettings().func_186220_a(rotation).func_189950_a(random)
												.func_186214_a(mirror)
												.func_215222_a(BlockIgnoreStructureProcessor.field_215206_c)
												.func_186218_a(null).func_186222_a(false),
										random);
							}
						}
					}
					// Returns true whenever the dimension matches, including when the roll or the
					// block test skipped placement.
					return true;
				}
			};
			configuredFeature = feature.func_225566_b_(IFeatureConfig.field_202429_e)
					.func_227228_a_(Placement.field_215022_h.func_227446_a_(IPlacementConfig.field_202468_e));
			// The Feature is registered as redmushroom_2, while the template it loads is named
			// redmushroom2.
			event.getRegistry().register(feature.setRegistryName("redmushroom_2"));
			Registry.func_218322_a(WorldGenRegistries.field_243653_e,
					new ResourceLocation("the_other_shore:redmushroom_2"), configuredFeature);
		}
	}

	@SubscribeEvent
	public static void addFeatureToBiomes(BiomeLoadingEvent event) {
		boolean biomeCriteria = false;
		// Only an exact match on this biome id continues. Every other biome returns with nothing
		// added.
		if (new ResourceLocation("the_other_shore:mysterious_plains").equals(event.getName()))
			biomeCriteria = true;
		if (!biomeCriteria)
			return;
		// The lambda reads the static field when the biome asks for its features, not when this
		// line runs.
		event.getGeneration().getFeatures(GenerationStage.Decoration.SURFACE_STRUCTURES)
				.add(() -> configuredFeature);
	}
}
