/*
 * Places the cryolitecave2 template underground in the the_other_shore:frost_hill biome.
 * registerFeature runs on the mod bus and stores the feature and its configured wrapper in two
 * static fields, then registers both. addFeatureToBiomes runs on the default bus and gives that
 * biome a supplier which reads the configured field. Each generate call has a 50% chance of one
 * attempt: it picks a random column and depth in the chunk. The template is placed only if the
 * block there is a FungusRockBlock and an external condition procedure agrees.
 */
package garritro.world.structure;

import java.util.AbstractMap;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;
import java.util.stream.Stream;

import net.minecraft.block.BlockState;
import net.minecraft.util.Mirror;
import net.minecraft.util.RegistryKey;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.Rotation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.MathHelper;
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

import garritro.block.FungusRockBlock;
import garritro.procedures.CryoliteCave1FuJiaDeShengChengTiaoJianProcedure;

@Mod.EventBusSubscriber
public class CryoliteCave2Structure {
	/**
	 * Both fields stay null until registerFeature has run; the biome supplier below reads
	 * configuredFeature from here.
	 */
	private static Feature<NoFeatureConfig> feature = null;
	private static ConfiguredFeature<?, ?> configuredFeature = null;
	@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
	private static class FeatureRegisterHandler {
		@SubscribeEvent
		public static void registerFeature(RegistryEvent.Register<Feature<?>> event) {
			feature = new Feature<NoFeatureConfig>(NoFeatureConfig.field_236558_a_) {
				public boolean func_241855_a(ISeedReader world, ChunkGenerator generator, Random random, BlockPos pos, NoFeatureConfig config) {
					// Shifting right then left by 4 clears the low four bits, rounding down to a
					// multiple of 16 even for negatives: 37 becomes 32 and -5 becomes -16. Adding
					// nextInt(16) later keeps each sample inside that 16-wide span.
					int ci = pos.func_177958_n() >> 4 << 4;
					int ck = pos.func_177952_p() >> 4 << 4;
					RegistryKey<World> dimensionType = world.func_201672_e().func_234923_W_();
					boolean dimensionCriteria = false;
					if (dimensionType == World.field_234918_g_)
						dimensionCriteria = true;
					// Any other dimension returns false before any random draw, so no block is
					// read and no template is placed.
					if (!dimensionCriteria)
						return false;
					// The draw yields 1 to 1000000, so exactly half the values pass, giving a 50%
					// chance per call.
					if (random.nextInt(1000000) + 1 <= 500000) {
						// nextInt(1) is always 0, so this loop runs exactly once.
						for (int count = random.nextInt(1) + 1; count > 0; count--) {
							int i = ci + random.nextInt(16);
							int k = ck + random.nextInt(16);
							int j = world.func_201676_a(Heightmap.Type.OCEAN_FLOOR_WG, i, k);
							// Replaces the floor height with a random depth starting at 8.
							// Math.max keeps the upper bound at 9 or more, above the lower bound,
							// even where the floor lies lower.
							j = MathHelper.func_76136_a(random, 8, Math.max(j, 9));
							BlockState blockAt = world.func_180495_p(new BlockPos(i, j, k));
							boolean blockCriteria = false;
							if (blockAt.func_177230_c() == FungusRockBlock.block)
								blockCriteria = true;
							if (blockCriteria) {
								Rotation rotation = Rotation.NONE;
		 						Mirror mirror = Mirror.NONE;
								// Moves the origin 4 back on every axis, so a sample at (100, 20,
								// -30) places the template from (96, 16, -34).
								BlockPos spawnTo = new BlockPos(i - 4, j - 4, k - 4);
								int x = spawnTo.func_177958_n();
								int y = spawnTo.func_177956_o();
								int z = spawnTo.func_177952_p();

								// The map carries the world and the template origin under the keys
								// world, x, y and z; the template is placed only when the
								// procedure returns true.
								if (CryoliteCave1FuJiaDeShengChengTiaoJianProcedure.executeProcedure(Stream.of(new AbstractMap.SimpleEntry<>("world", world), new AbstractMap.SimpleEntry<>("x", x), new AbstractMap.SimpleEntry<>("y", y), new AbstractMap.SimpleEntry<>("z", z))
										.collect(HashMap::new, (_m, _e) -> _m.put(_e.getKey(), _e.getValue()), Map::putAll))) {
									Template template = world.func_201672_e().func_184163_y().func_200220_a(new ResourceLocation("the_other_shore", "cryolitecave2"));
									// A missing template ends the call with false.
									if (template == null)
										return false;
									template.func_237144_a_(world, spawnTo,
											new PlacementSettings().func_186220_a(rotation)
													.func_189950_a(random).func_186214_a(mirror)
													.func_215222_a(BlockIgnoreStructureProcessor.field_215204_a).func_186218_a(null)
													.func_186222_a(false),
											random);
								}
							}
						}
					}
					// True is returned even when the chance, the block check or the procedure
					// stopped placement.
					return true;
				}
			};
			configuredFeature = feature.func_225566_b_(IFeatureConfig.field_202429_e)
					.func_227228_a_(Placement.field_215022_h
							.func_227446_a_(IPlacementConfig.field_202468_e));
			event.getRegistry().register(feature.setRegistryName("cryolite_cave_2"));
			Registry.func_218322_a(WorldGenRegistries.field_243653_e, new ResourceLocation("the_other_shore:cryolite_cave_2"), configuredFeature);
		}
	}
	@SubscribeEvent
	public static void addFeatureToBiomes(BiomeLoadingEvent event) {
		boolean biomeCriteria = false;
		if (new ResourceLocation("the_other_shore:frost_hill").equals(event.getName()))
			biomeCriteria = true;
		if (!biomeCriteria)
			return;
    	// The lambda reads configuredFeature each time it is called, not when the biome loads, so
    	// it sees whatever registerFeature stored.
    	event.getGeneration().getFeatures(GenerationStage.Decoration.UNDERGROUND_STRUCTURES).add(() -> configuredFeature);
	}	
}
