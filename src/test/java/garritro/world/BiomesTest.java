/*
 * Checks the four the_other_shore biomes after Host.load(). assertBiome covers their registry
 * entries, ambience colours and surface blocks, and features covers their features per decoration
 * stage. The test also checks their structures, creature spawns, and BiomeManager and
 * BiomeDictionary entries. The second test posts another biome registration and checks that
 * nothing is registered twice.
 */
package garritro.world;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;
import java.util.Set;

import org.junit.jupiter.api.Test;

import garritro.block.AccumulatedSnowBlock;
import garritro.block.SnowGrassBlockBlock;
import net.minecraft.block.Block;
import net.minecraft.block.Blocks;
import net.minecraft.entity.EntityClassification;
import net.minecraft.entity.EntityType;
import net.minecraft.util.RegistryKey;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.registry.Registry;
import net.minecraft.util.registry.WorldGenRegistries;
import net.minecraft.world.biome.Biome;
import net.minecraft.world.biome.MobSpawnInfo;
import net.minecraft.world.gen.GenerationStage.Decoration;
import net.minecraft.world.gen.feature.structure.StructureFeatures;
import net.minecraft.world.gen.surfacebuilders.SurfaceBuilderConfig;
import net.minecraftforge.common.BiomeDictionary;
import net.minecraftforge.common.BiomeManager;
import net.minecraftforge.common.BiomeManager.BiomeEntry;
import net.minecraftforge.common.BiomeManager.BiomeType;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.ForgeRegistry;
import standin.Host;

/** The four biomes are built with their ambience, surface, features and spawns, and entered into BiomeManager. */
class BiomesTest {
	private static ResourceLocation id(String name) {
		return new ResourceLocation("the_other_shore", name);
	}

	/**
	 * A key in the biome registry, which is the form BiomeManager and BiomeDictionary compare
	 * entries by.
	 */
	private static RegistryKey<Biome> key(String name) {
		return RegistryKey.func_240903_a_(Registry.field_239720_u_, id(name));
	}

	/** The names of the features the loaded biome gets at a stage; "null" for those the biome builds itself. */
	private static List<String> features(String biome, Decoration stage) {
		// Features come from Host.biomes, the generation settings after loading, not from the
		// registered biome. Each feature is named by its registry name, and String.valueOf gives
		// "null" for unregistered ones. The list is sorted so the order the features were added in
		// does not matter.
		return Host.biomes.get(id(biome)).getGeneration().getFeatures(stage).stream().map(f -> String.valueOf(WorldGenRegistries.field_243653_e.func_177774_c(f.get())))
				.sorted().toList();
	}

	private static void assertBiome(String name, Biome.RainType rain, int foliage, int grass, Block top, Block under, Block underwater) {
		Biome biome = ForgeRegistries.BIOMES.getValue(id(name));
		// The Forge registry and the world-gen registry must hold the very same object.
		assertSame(biome, WorldGenRegistries.field_243657_i.func_82594_a(id(name)), name);
		// The rain type and six ambience colours go in one list, so a failure shows them all. Fog,
		// water, water fog and sky are the same for all four biomes, while foliage and grass vary.
		assertEquals(List.of(rain, 12638463, 4159204, 329011, 7972607, foliage, grass), List.of(biome.precipitation, biome.ambience.fogColor, biome.ambience.waterColor,
				biome.ambience.waterFogColor, biome.ambience.skyColor, biome.ambience.foliageColor, biome.ambience.grassColor), name);
		SurfaceBuilderConfig surface = (SurfaceBuilderConfig) biome.generation.surface.config;
		// The states are compared as blocks, so only which block it is counts, not its state
		// properties.
		assertEquals(List.of(top, under, underwater), List.of(surface.top.func_177230_c(), surface.under.func_177230_c(), surface.underwater.func_177230_c()), name);
	}

	@Test
	void fourBiomesAreBuiltLoadedAndEntered() throws Exception {
		Host.load();
		assertBiome("lush_plains", Biome.RainType.RAIN, -7486952, -6432743, Blocks.field_196658_i, Blocks.field_150346_d, Blocks.field_150346_d);
		assertBiome("frost_hill", Biome.RainType.SNOW, -1, -9924647, SnowGrassBlockBlock.block, Blocks.field_150346_d, Blocks.field_150346_d);
		assertBiome("giant_snow_hill", Biome.RainType.SNOW, -1, -1, AccumulatedSnowBlock.block, AccumulatedSnowBlock.block, Blocks.field_150351_n);
		assertBiome("ice_peak_plains", Biome.RainType.SNOW, -1, -1, Blocks.field_196604_cC, Blocks.field_196604_cC, Blocks.field_150403_cj);

		// The loading event starts from the biome's own features and adds those that name the biome.
		assertEquals(List.of("null", "null", "the_other_shore:flowers_in_clusters", "the_other_shore:purple_spar_flower", "the_other_shore:purple_spar_mushroom"),
				features("lush_plains", Decoration.VEGETAL_DECORATION));
		// Frost hill has one unregistered vegetal feature, while its surface and underground
		// stages hold only registered ones.
		assertEquals(List.of("null", "the_other_shore:frost_mushroom", "the_other_shore:frost_rose"), features("frost_hill", Decoration.VEGETAL_DECORATION));
		assertEquals(List.of("the_other_shore:frosttree_1", "the_other_shore:frosttree_2"), features("frost_hill", Decoration.SURFACE_STRUCTURES));
		assertEquals(List.of("the_other_shore:cryolite_cave_2"), features("frost_hill", Decoration.UNDERGROUND_STRUCTURES));
		assertEquals(List.of("the_other_shore:ice_1", "the_other_shore:ice_2", "the_other_shore:ice_3", "the_other_shore:ice_4", "the_other_shore:ice_5"),
				features("ice_peak_plains", Decoration.SURFACE_STRUCTURES));
		// Giant snow hill gets no feature at any stage, yet it has two structure starts.
		for (Decoration stage : Decoration.values())
			assertTrue(features("giant_snow_hill", stage).isEmpty());
		// Structure lists are compared in order, not as sets.
		assertEquals(List.of(StructureFeatures.field_244135_a, StructureFeatures.field_244157_w), ForgeRegistries.BIOMES.getValue(id("giant_snow_hill")).generation.structures);
		assertEquals(List.of(StructureFeatures.field_244157_w), ForgeRegistries.BIOMES.getValue(id("frost_hill")).generation.structures);

		// Each spawner holds a weight, a minimum count and a maximum count: 20, 1, 2 for each lush
		// plains creature and 20, 4, 4 for the single ice peak one.
		assertEquals(List.of(new MobSpawnInfo.Spawners(EntityType.field_200737_ac, 20, 1, 2), new MobSpawnInfo.Spawners(EntityType.field_200796_j, 20, 1, 2),
				new MobSpawnInfo.Spawners(EntityType.field_226289_e_, 20, 1, 2)), ForgeRegistries.BIOMES.getValue(id("lush_plains")).spawns.spawners.get(EntityClassification.CREATURE));
		assertEquals(List.of(new MobSpawnInfo.Spawners(EntityType.field_200786_Z, 20, 4, 4)),
				ForgeRegistries.BIOMES.getValue(id("ice_peak_plains")).spawns.spawners.get(EntityClassification.CREATURE));
		// Frost hill has no spawner list for any classification.
		assertTrue(ForgeRegistries.BIOMES.getValue(id("frost_hill")).spawns.spawners.isEmpty());

		// The icy list goes through Set.copyOf so the two weight-10 entries may come in either
		// order. The cool list gives ice peak plains weight 3.
		assertEquals(Set.of(new BiomeEntry(key("frost_hill"), 10), new BiomeEntry(key("giant_snow_hill"), 10)), Set.copyOf(BiomeManager.getBiomes(BiomeType.ICY)));
		assertEquals(List.of(new BiomeEntry(key("ice_peak_plains"), 3)), BiomeManager.getBiomes(BiomeType.COOL));
		assertEquals(List.of(new BiomeEntry(key("lush_plains"), 10)), BiomeManager.getBiomes(BiomeType.WARM));
		assertEquals(Set.of(BiomeDictionary.Type.HILLS), BiomeDictionary.getTypes(key("frost_hill")));
	}

	@Test
	void biomesAreBuiltOnceAndOnlyTheFrostHillGetsADictionaryType() throws Exception {
		Host.load();
		// A fresh registry posted in a second Register event must stay empty, which shows the
		// biomes are built and registered only once.
		ForgeRegistry<Biome> again = new ForgeRegistry<>(Biome.class);
		Host.context.getModEventBus().post(new RegistryEvent.Register<>(again));
		assertTrue(again.getKeys().isEmpty());
		for (String name : List.of("lush_plains", "giant_snow_hill", "ice_peak_plains"))
			assertTrue(BiomeDictionary.getTypes(key(name)).isEmpty(), name);
	}
}
