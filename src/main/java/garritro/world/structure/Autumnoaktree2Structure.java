/*
 * Pastes the autumnoaktree2 template into the_other_shore:autumn_forest. registerFeature, on the
 * mod bus, creates an anonymous Feature and derives configuredFeature from it. It then registers
 * the Feature and stores configuredFeature under the_other_shore:autumnoaktree_2.
 * addFeatureToBiomes, on the Forge bus, attaches that configured feature to the biome's
 * SURFACE_STRUCTURES stage. When run, the feature requires World.field_234918_g_ and passes a 60%
 * roll. It then samples one column of the aligned 16-by-16 square and places the template only if
 * the block under the OCEAN_FLOOR_WG height equals Blocks.field_196658_i. The static fields are
 * null until registration.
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
public class Autumnoaktree2Structure {
	private static Feature<NoFeatureConfig> feature = null;
	private static ConfiguredFeature<?, ?> configuredFeature = null;

	@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
	private static class FeatureRegisterHandler {

		@SubscribeEvent
		public static void registerFeature(RegistryEvent.Register<Feature<?>> event) {
			feature = new Feature<NoFeatureConfig>(NoFeatureConfig.field_236558_a_) {
				// False means wrong dimension or no template. True is returned even when nothing
				// was placed.
				@Override
				public boolean func_241855_a(ISeedReader world, ChunkGenerator generator, Random random, BlockPos pos, NoFeatureConfig config) {
					// Rounds down to a multiple of 16 by clearing four low bits: 50 becomes 48,
					// and -1 becomes -16.
					int chunkX = pos.func_177958_n() >> 4 << 4;
					int chunkZ = pos.func_177952_p() >> 4 << 4;
					RegistryKey<World> dimensionType = world.func_201672_e().func_234923_W_();
					boolean dimensionCriteria = false;
					if (dimensionType == World.field_234918_g_)
						dimensionCriteria = true;
					if (!dimensionCriteria)
						return false;
					// Values 1 to 600000 out of 1 to 1000000 pass, giving 60%.
					if (random.nextInt(1000000) + 1 <= 600000) {
						// Always 1, because nextInt(1) can only return 0.
						int count = random.nextInt(1) + 1;
						for (int i = 0; i < count; i++) {
							int x = chunkX + random.nextInt(16);
							int z = chunkZ + random.nextInt(16);
							int y = world.func_201676_a(Heightmap.Type.OCEAN_FLOOR_WG, x, z);
							// The check looks at the block one below the height returned for
							// OCEAN_FLOOR_WG.
							y = y - 1;
							BlockState blockAt = world.func_180495_p(new BlockPos(x, y, z));
							boolean blockCriteria = false;
							if (blockAt.func_177230_c() == Blocks.field_196658_i)
								blockCriteria = true;
							if (blockCriteria) {
								Rotation rotation = Rotation.NONE;
								Mirror mirror = Mirror.NONE;
								// Origin moves back 2 on x and z, so x = 35, z = 100 anchors the
								// template at 33, 98 and the sampled column lies 2 blocks inside.
								BlockPos spawnTo = new BlockPos(x - 2, y, z - 2);
								Template template = world.func_201672_e().func_184163_y().func_200220_a(new ResourceLocation("the_other_shore", "autumnoaktree2"));
								// Returning here skips placement entirely when the template named
								// autumnoaktree2 is not found.
								if (template == null)
									return false;
								template.func_237144_a_(world, spawnTo, new PlacementSettings().func_186220_a(rotation).func_189950_a(random).func_186214_a(mirror).func_215222_a(BlockIgnoreStructureProcessor.field_215206_c).func_186218_a(null)
										.func_186222_a(false), random);
							}
						}
					}
					return true;
				}
			};
			configuredFeature = feature.func_225566_b_(IFeatureConfig.field_202429_e).func_227228_a_(Placement.field_215022_h.func_227446_a_(IPlacementConfig.field_202468_e));
			event.getRegistry().register(feature.setRegistryName("autumnoaktree_2"));

			Registry.func_218322_a(WorldGenRegistries.field_243653_e, new ResourceLocation("the_other_shore:autumnoaktree_2"), configuredFeature);
		}
	}

	/**
	 * Biomes with any other name are left untouched. The supplier returns the static field's value
	 * at call time.
	 */
	@SubscribeEvent
	public static void addFeatureToBiomes(BiomeLoadingEvent event) {
		boolean biomeCriteria = false;
		if (new ResourceLocation("the_other_shore:autumn_forest").equals(event.getName()))
			biomeCriteria = true;
		if (!biomeCriteria)
			return;
		event.getGeneration().getFeatures(GenerationStage.Decoration.SURFACE_STRUCTURES).add(() -> configuredFeature);
	}
}
