/*
 * Generates the "icepeak5" template in one biome, following the same steps as Ice2Structure
 * through Ice4Structure, under the registry names ice_5. During registration it builds and
 * registers a feature and its configured form, storing both in static fields. It also attaches the
 * configured form to one biome through a supplier. When a chunk is decorated, it tests the
 * dimension, rolls 50%, picks one column, and checks the block under the heightmap. It pastes the
 * template with its origin offset by (-3, -4, -3).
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
public class Ice5Structure {
    private static Feature<NoFeatureConfig> feature = null;
    /**
     * Null before the mod-bus registry event; the supplier added in addFeatureToBiomes returns
     * whatever this holds when it is called.
     */
    private static ConfiguredFeature<?, ?> configuredFeature = null;

    @Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
    private static class FeatureRegisterHandler {
        @SubscribeEvent
        public static void registerFeature(RegistryEvent.Register<Feature<?>> event) {
            feature = new Feature<NoFeatureConfig>(NoFeatureConfig.field_236558_a_) {
                @Override
                public boolean func_241855_a(ISeedReader world, ChunkGenerator generator, Random random, BlockPos pos, NoFeatureConfig config) {
                    // Corner of the chunk containing pos
                    int x1 = pos.func_177958_n() >> 4 << 4;
                    // Rounds down to the chunk edge: 47 >> 4 = 2, and 2 << 4 = 32.
                    int z1 = pos.func_177952_p() >> 4 << 4;
                    boolean dimensionCriteria = false;
                    RegistryKey<World> dimensionType = world.func_201672_e().func_234923_W_();
                    // Every dimension but this one returns false before any randomness is used.
                    if (dimensionType == World.field_234918_g_)
                        dimensionCriteria = true;
                    if (!dimensionCriteria)
                        return false;
                    // 50% chance per chunk
                    if (random.nextInt(1000000) + 1 <= 500000) {
                        // Always 1, since nextInt(1) only returns 0.
                        int count = 1 + random.nextInt(1);
                        for (int sti = 0; sti < count; sti++) {
                            int x = x1 + random.nextInt(16);
                            int z = z1 + random.nextInt(16);
                            int y = world.func_201676_a(Heightmap.Type.OCEAN_FLOOR_WG, x, z);
                            // One block lower than the heightmap height, so the check reads the
                            // block the height rests on.
                            y = y - 1;
                            BlockState blockAt = world.func_180495_p(new BlockPos(x, y, z));
                            boolean blockCriteria = false;
                            if (blockAt.func_177230_c() == Blocks.field_150403_cj)
                                blockCriteria = true;
                            if (blockAt.func_177230_c() == Blocks.field_196604_cC)
                                blockCriteria = true;
                            // A non-matching block skips the paste; the method still ends with
                            // true.
                            if (blockCriteria) {
                                Rotation rotation = Rotation.NONE;

                                Mirror mirror = Mirror.NONE;

                                // For a checked block at (-5, 30, 20) the origin is (-8, 26, 17).
                                BlockPos spawnTo = new BlockPos(x - 3, y - 4, z - 3);

                                Template template = world.func_201672_e().func_184163_y()
                                        .func_200220_a(new ResourceLocation("the_other_shore", "icepeak5"));

                                // Returns false at once if the template can't be loaded.
                                if (template == null) {
                                    return false;
                                }

                                // Keeps the template's orientation unchanged, and passes the same
                                // Random on to the settings and the paste.
                                PlacementSettings placementsettings = (new PlacementSettings()).func_186220_a(rotation)
                                        .func_189950_a(random).func_186214_a(mirror).func_215222_a(BlockIgnoreStructureProcessor.field_215206_c)
                                        .func_186218_a(null).func_186222_a(false);
                                template.func_237144_a_(world, spawnTo, placementsettings, random);
                            }
                        }
                    }
                    return true;
                }
            };
            // Configured with empty feature and placement configs; this is the object added to the
            // biome below.
            configuredFeature = feature.func_225566_b_(IFeatureConfig.field_202429_e)
                    .func_227228_a_(Placement.field_215022_h.func_227446_a_(IPlacementConfig.field_202468_e));
            event.getRegistry().register(feature.setRegistryName("ice_5"));
            // Registers the configured form as the_other_shore:ice_5, next to the feature path
            // ice_5.
            Registry.func_218322_a(WorldGenRegistries.field_243653_e, new ResourceLocation("the_other_shore:ice_5"), configuredFeature);
        }
    }

    @SubscribeEvent
    public static void addFeatureToBiomes(BiomeLoadingEvent event) {
        boolean biomeCriteria = false;
        // Any biome other than the_other_shore:ice_peak_plains returns early, unchanged.
        if (new ResourceLocation("the_other_shore:ice_peak_plains").equals(event.getName()))
            biomeCriteria = true;
        if (!biomeCriteria)
            return;
        // Reads configuredFeature only when the supplier is called during generation.
        event.getGeneration().getFeatures(GenerationStage.Decoration.SURFACE_STRUCTURES)
                .add(() -> configuredFeature);
    }
}
