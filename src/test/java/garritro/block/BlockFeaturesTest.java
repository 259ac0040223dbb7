/*
 * Checks where the mod's plants may stand and what the biome features generate. Small worlds are
 * built with one ground layer at y = 63, and block placement checks and configured features are
 * run at SPOT, just above it. Features are obtained the way the game gets them: a
 * BiomeLoadingEvent is posted so the mod's listeners fill its generation settings. A count over
 * the same 21 by 21 square then tells what was placed.
 */
package garritro.block;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.function.Supplier;
import java.util.stream.Collectors;

import org.junit.jupiter.api.Test;

import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
import net.minecraft.state.properties.BlockStateProperties;
import net.minecraft.state.properties.DoubleBlockHalf;
import net.minecraft.util.RegistryKey;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.registry.Registry;
import net.minecraft.util.registry.WorldGenRegistries;
import net.minecraft.world.World;
import net.minecraft.world.gen.GenerationStage;
import net.minecraft.world.gen.feature.ConfiguredFeature;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.world.BiomeGenerationSettingsBuilder;
import net.minecraftforge.common.world.MobSpawnInfoBuilder;
import net.minecraftforge.event.world.BiomeLoadingEvent;
import standin.Host;

/** Plants stay on their own ground; patches and the ore generate from their biomes in the overworld. */
class BlockFeaturesTest {
	/**
	 * SPOT sits at y = 64, directly on top of the ground layer that groundWorld lays at y = 63.
	 */
	private static final BlockPos SPOT = new BlockPos(0, 64, 0);

	/** A world whose layer y = 63 is ground around x = z = 0. */
	private static ServerWorld groundWorld(RegistryKey<World> dimension, Block ground) {
		// The 21 by 21 square runs from -10 to 10 on x and z, 441 blocks, which covers everything
		// a feature started at SPOT is expected to touch in these tests.
		ServerWorld world = new ServerWorld(dimension);
		for (int x = -10; x <= 10; x++)
			for (int z = -10; z <= 10; z++)
				world.func_180501_a(new BlockPos(x, 63, z), ground.func_176223_P(), 3);
		return world;
	}

	/** The features a biome gets at a stage, as the host loads them. */
	private static List<Supplier<ConfiguredFeature<?, ?>>> features(String biome, GenerationStage.Decoration stage) {
		// Fresh builders are passed for each call, so features from one call never leak into the
		// next.
		BiomeLoadingEvent event = new BiomeLoadingEvent(new ResourceLocation(biome), new BiomeGenerationSettingsBuilder(), new MobSpawnInfoBuilder());
		// Posting to the Forge event bus lets every registered biome listener add its features
		// before the list for the stage is read back.
		MinecraftForge.EVENT_BUS.post(event);
		return event.getGeneration().getFeatures(stage);
	}

	/**
	 * Counts matching blocks at one height over the same square groundWorld fills, so a feature's
	 * output outside x, z in -10..10 is not seen.
	 */
	private static int count(World world, Block block, int y) {
		int n = 0;
		for (int x = -10; x <= 10; x++)
			for (int z = -10; z <= 10; z++)
				n += world.func_180495_p(new BlockPos(x, y, z)).func_177230_c() == block ? 1 : 0;
		return n;
	}

	@Test
	void plantsStayOnTheirOwnGround() throws Exception {
		Host.load();
		// Map.of throws on duplicate keys, so each plant may appear once; several plants may share
		// a ground, such as the two warmth deepslate plants.
		Map<Block, Block> grounds = Map.of(FrostRoseBlock.block, SnowGrassBlockBlock.block, FrostmushroomBlock.block, FrostDeepslateBlock.block,
				MysteriousMushroomBlock.block, FloweringMysteriousFungusRockBlock.block, AmethystFlowerBlock.block, WarmthDeepslateBlock.block,
				AmethystMushroomBlock.block, WarmthDeepslateBlock.block, FlowersInClustersBlock.block, Blocks.field_196658_i, PinkRoseBushBlock.block,
				Blocks.field_196658_i, RedMapleFlowerBlock.block, Blocks.field_150346_d, IceFieldMossBlock.block, FrostDeepslateBlock.block);
		// The placement check is run at SPOT in a fresh world for each plant, so each plant is
		// judged only against its own ground layer.
		grounds.forEach((plant, ground) -> assertTrue(plant.func_176223_P().func_196955_c(groundWorld(World.field_234918_g_, ground), SPOT), plant.getRegistryName().toString()));
		// The hanging moss is tested the other way up: an empty world gets Blocks.field_150403_cj
		// one block above SPOT, and the moss must accept SPOT under it.
		ServerWorld ice = new ServerWorld(World.field_234918_g_);
		ice.func_180501_a(SPOT.func_177984_a(), Blocks.field_150403_cj.func_176223_P(), 3);
		assertTrue(HangingFrostMossBlock.block.func_176223_P().func_196955_c(ice, SPOT));
	}

	@Test
	void plantsMayNotStayOnOtherBlocksNorPlainDirtNorUpperRoseHalfOffItsLowerHalf() throws Exception {
		Host.load();
		// Fungus rock is a ground that none of these plants accepts.
		ServerWorld rock = groundWorld(World.field_234918_g_, FungusRockBlock.block);
		for (Block plant : List.of(FrostRoseBlock.block, FrostmushroomBlock.block, MysteriousMushroomBlock.block, AmethystFlowerBlock.block, AmethystMushroomBlock.block,
				FlowersInClustersBlock.block, PinkRoseBushBlock.block, RedGoldFlowersBlock.block, IceFlowerBlock.block)) {
			assertFalse(plant.func_176223_P().func_196955_c(rock, SPOT), plant.getRegistryName().toString());
			// SPOT.up() is y = 65, over the empty air at 64, so the second check covers a plant
			// with nothing under it at all.
			assertFalse(plant.func_176223_P().func_196955_c(rock, SPOT.func_177984_a()), plant.getRegistryName().toString());
		}
		// Plain dirt, Blocks.field_150346_d, must be refused by these plants even though the red
		// maple flower above grows on it.
		ServerWorld dirt = groundWorld(World.field_234918_g_, Blocks.field_150346_d);
		for (Block plant : List.of(FrostRoseBlock.block, FrostmushroomBlock.block, MysteriousMushroomBlock.block, AmethystFlowerBlock.block, AmethystMushroomBlock.block,
				IceFlowerBlock.block, IceFieldMossBlock.block))
			assertFalse(plant.func_176223_P().func_196955_c(dirt, SPOT), plant.getRegistryName().toString());
		assertFalse(HangingFrostMossBlock.block.func_176223_P().func_196955_c(rock, SPOT));
		// The upper half of the rose bush is valid only above a lower half. It fails directly on
		// grass at SPOT, succeeds at y = 65 once a default lower-half state is placed at SPOT, and
		// fails again when SPOT holds another upper half.
		BlockState upper = PinkRoseBushBlock.block.func_176223_P().func_206870_a(BlockStateProperties.field_208163_P, DoubleBlockHalf.UPPER);
		ServerWorld grass = groundWorld(World.field_234918_g_, Blocks.field_196658_i);
		assertFalse(upper.func_196955_c(grass, SPOT));
		grass.func_180501_a(SPOT, PinkRoseBushBlock.block.func_176223_P(), 3);
		assertTrue(upper.func_196955_c(grass, SPOT.func_177984_a()));
		grass.func_180501_a(SPOT, upper, 3);
		assertFalse(upper.func_196955_c(grass, SPOT.func_177984_a()));
	}

	@Test
	void frostHillPatchesAndFungusRockOreGenerateInTheOverworld() throws Exception {
		Host.load();
		// frost_hill must add exactly the frost_mushroom and frost_rose configured features at the
		// vegetal stage, compared as sets so their order does not matter.
		List<Supplier<ConfiguredFeature<?, ?>>> plants = features("the_other_shore:frost_hill", GenerationStage.Decoration.VEGETAL_DECORATION);
		assertEquals(Set.of(WorldGenRegistries.field_243653_e.func_82594_a(new ResourceLocation("the_other_shore:frost_mushroom")),
				WorldGenRegistries.field_243653_e.func_82594_a(new ResourceLocation("the_other_shore:frost_rose"))), plants.stream().map(Supplier::get).collect(Collectors.toSet()));
		ServerWorld world = groundWorld(World.field_234918_g_, SnowGrassBlockBlock.block);
		// A fixed seed of 7 makes the random scatter the same on every run.
		Random random = new Random(7);
		for (Supplier<ConfiguredFeature<?, ?>> plant : plants)
			assertTrue(plant.get().func_242765_a(world, null, random, SPOT));
		assertTrue(count(world, FrostRoseBlock.block, 64) > 0);
		assertTrue(count(world, FrostmushroomBlock.block, 64) > 0);
		// Nothing may appear at y = 65, so the plants stand only directly on the ground layer, one
		// block high.
		assertEquals(0, count(world, FrostRoseBlock.block, 65) + count(world, FrostmushroomBlock.block, 65));

		List<Supplier<ConfiguredFeature<?, ?>>> ores = features("the_other_shore:frost_hill", GenerationStage.Decoration.UNDERGROUND_ORES);
		// frost_hill must add exactly one underground ore feature.
		assertEquals(1, ores.size());
		ServerWorld rock = groundWorld(World.field_234918_g_, Blocks.field_150348_b);
		// Dirt is put at SPOT, one block above the ground layer, before the ore runs.
		rock.func_180501_a(SPOT, Blocks.field_150346_d.func_176223_P(), 3);
		assertTrue(ores.get(0).get().func_242765_a(rock, null, new Random(7), SPOT));
		assertTrue(count(rock, FungusRockBlock.block, 63) > 0);
		// The ore places fungus rock into layer 63 but must leave the dirt at SPOT untouched.
		assertEquals(Blocks.field_150346_d, rock.func_180495_p(SPOT).func_177230_c());
	}

	@Test
	void tallBushGeneratesBothHalvesAndNothingGeneratesOutsideTheOverworldOrInOtherBiomes() throws Exception {
		Host.load();
		ServerWorld grass = groundWorld(World.field_234918_g_, Blocks.field_196658_i);
		Random random = new Random(7);
		// Every vegetal feature of mysterious_plains runs on grass with one shared Random, so the
		// seed-7 sequence continues from one feature to the next.
		for (Supplier<ConfiguredFeature<?, ?>> plant : features("the_other_shore:mysterious_plains", GenerationStage.Decoration.VEGETAL_DECORATION))
			plant.get().func_242765_a(grass, null, random, SPOT);
		assertTrue(count(grass, PinkRoseBushBlock.block, 64) > 0);
		// Equal counts at 64 and 65 show that each placed bush has its upper half too, as far as
		// the square counts can tell.
		assertEquals(count(grass, PinkRoseBushBlock.block, 64), count(grass, PinkRoseBushBlock.block, 65));
		// A vanilla biome must receive none of the mod's features at either stage.
		assertTrue(features("minecraft:plains", GenerationStage.Decoration.VEGETAL_DECORATION).isEmpty());
		assertTrue(features("minecraft:plains", GenerationStage.Decoration.UNDERGROUND_ORES).isEmpty());
		// This key names the vanilla nether dimension, so the worlds built from it are not the
		// overworld.
		RegistryKey<World> nether = RegistryKey.func_240903_a_(Registry.field_239699_ae_, new ResourceLocation("the_nether"));
		for (String biome : List.of("the_other_shore:lush_plains", "the_other_shore:warmth_forest", "the_other_shore:tall_birch_forest", "the_other_shore:autumn_forest",
				"the_other_shore:mysterious_plains", "the_other_shore:frost_hill"))
			for (GenerationStage.Decoration stage : List.of(GenerationStage.Decoration.VEGETAL_DECORATION, GenerationStage.Decoration.UNDERGROUND_ORES))
				for (Supplier<ConfiguredFeature<?, ?>> feature : features(biome, stage)) {
					// A new grass world is built for each feature, so a block placed by one
					// feature cannot mask the result of another.
					ServerWorld world = groundWorld(nether, Blocks.field_196658_i);
					assertFalse(feature.get().func_242765_a(world, null, new Random(7), SPOT));
					// SPOT was never set by groundWorld, so finding the same block there
					// afterwards means the feature left it untouched.
					assertEquals(Blocks.field_150350_a, world.func_180495_p(SPOT).func_177230_c());
				}
	}
}
