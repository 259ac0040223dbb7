/*
 * Generates the the_other_shore:redmushroom3 structure template in the
 * the_other_shore:mysterious_plains biome. A handler on the mod event bus creates an anonymous
 * Feature, configures it, and registers both, storing them in static fields. A Forge-bus listener
 * adds a supplier of that configured feature to the biome's surface-structure stage. The supplier
 * dereferences the field lazily, so registration must complete before any biome generates.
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
public class Redmushroom3Structure {
	/**
	 * Assigned in registerFeature and null before that event.
	 */
	private static Feature<NoFeatureConfig> feature = null;
	/**
	 * Returned by the supplier from addFeatureToBiomes, so a null here would reach the biome's
	 * feature list.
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
					// Snaps x to the start of its 16-wide chunk. 50 becomes 48, and -1 becomes
					// -16, because the arithmetic shift floors negatives.
					int i = (pos.func_177958_n() >> 4) << 4;
					int k = (pos.func_177952_p() >> 4) << 4;
					// The world's dimension key must equal the constant below, otherwise false is
					// returned before any random value is drawn.
					RegistryKey<World> dimensionType = world.func_201672_e().func_234923_W_();
					boolean dimensionCriteria = false;
					if (dimensionType == World.field_234918_g_)
						dimensionCriteria = true;
					if (!dimensionCriteria)
						return false;
					// Passes for 20000 of the 1000000 equally likely values from 1 to 1000000,
					// giving 2% odds.
					if (random.nextInt(1000000) + 1 <= 20000) {
						// nextInt(1) can only yield 0, so exactly one placement attempt is made,
						// after one extra random draw.
						for (int l = 0, j1 = random.nextInt(1) + 1; l < j1; ++l) {
							// Picks a column 0..15 blocks into the chunk on each horizontal axis.
							int i2 = i + random.nextInt(16);
							int k2 = k + random.nextInt(16);
							int j = world.func_201676_a(Heightmap.Type.OCEAN_FLOOR_WG, i2, k2);
							// Steps one block below the OCEAN_FLOOR_WG heightmap height for the
							// block check.
							j -= 1;
							int j2 = j;
							BlockState blockAt = world.func_180495_p(new BlockPos(i2, j2, k2));
							boolean blockCriteria = false;
							if (blockAt.func_177230_c() == Blocks.field_196658_i) {
								blockCriteria = true;
							}
							if (blockCriteria) {
								Rotation rotation = Rotation.NONE;
								Mirror mirror = Mirror.NONE;
								// Shifts the origin two blocks toward lower x and z, compared with
								// one block in the redmushroom2 variant.
								BlockPos spawnTo = new BlockPos(i2 - 2, j2, k2 - 2);
								Template template = world.func_201672_e().func_184163_y()
										.func_200220_a(new ResourceLocation("the_other_shore", "redmushroom3"));
								// A template that fails to load makes the feature report failure.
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
					// True even when the 2% roll or the block check left the chunk unchanged.
					return true;
				}
			};
			configuredFeature = feature.func_225566_b_(IFeatureConfig.field_202429_e)
					.func_227228_a_(Placement.field_215022_h.func_227446_a_(IPlacementConfig.field_202468_e));
			// The registered Feature name redmushroom_3 differs from the template name
			// redmushroom3.
			event.getRegistry().register(feature.setRegistryName("redmushroom_3"));
			Registry.func_218322_a(WorldGenRegistries.field_243653_e,
					new ResourceLocation("the_other_shore:redmushroom_3"), configuredFeature);
		}
	}

	@SubscribeEvent
	public static void addFeatureToBiomes(BiomeLoadingEvent event) {
		boolean biomeCriteria = false;
		// Matches a single biome id, and any other biome leaves the feature list untouched.
		if (new ResourceLocation("the_other_shore:mysterious_plains").equals(event.getName()))
			biomeCriteria = true;
		if (!biomeCriteria)
			return;
		// The lambda reads configuredFeature at call time rather than capturing its value now.
		event.getGeneration().getFeatures(GenerationStage.Decoration.SURFACE_STRUCTURES)
				.add(() -> configuredFeature);
	}
}
