/*
 * Checks the mod's template features. A BiomeLoadingEvent for each listed biome must add the
 * feature, and placing it must store the right template at the right spot, but only on the listed
 * ground in World.field_234918_g_. Lowest forces the lowest random draws so placement is
 * predictable. The cryolite cave is checked against its fungus-rock condition, which is also
 * called directly.
 */
package garritro.world;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;
import java.util.Map;
import java.util.Random;

import org.junit.jupiter.api.Test;

import garritro.block.FungusRockBlock;
import garritro.block.SnowGrassBlockBlock;
import garritro.procedures.CryoliteCave1FuJiaDeShengChengTiaoJianProcedure;
import net.minecraft.block.Block;
import net.minecraft.block.Blocks;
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

/** The template structures reach their biomes and place their template on the right ground, in the overworld only. */
class StructuresTest {
	/** A spot in chunk (0, 0). */
	private static final BlockPos POS = new BlockPos(5, 64, 7);
	/**
	 * A dimension key other than World.field_234918_g_, used to show that placement is refused
	 * there.
	 */
	private static final RegistryKey<World> NETHER = RegistryKey.func_240903_a_(Registry.field_239699_ae_, new ResourceLocation("the_nether"));

	/** A surface structure: its biome, its ground, its template and the template's offset from the sampled top block. */
	private record Row(String feature, String biome, Block ground, String template, int dx, int dy, int dz) {
	}

	/** Every draw is the lowest: each chance passes, one try is made, at the chunk's first column, as deep as the cave may go. */
	private static final class Lowest extends Random {
		@Override
		public int nextInt(int bound) {
			// Only nextInt(int) is overridden; every other Random draw stays random.
			return 0;
		}
	}

	/** The surface structures. */
	private static List<Row> rows() {
		// The ice peak templates start 4 below the sampled top, and the others start level with
		// it. The dx and dz offsets differ per template.
		return List.of(new Row("ice_1", "ice_peak_plains", Blocks.field_150403_cj, "icepeak1", -2, -4, -3),
				new Row("ice_2", "ice_peak_plains", Blocks.field_196604_cC, "icepeak2", -3, -4, -2),
				new Row("ice_3", "ice_peak_plains", Blocks.field_150403_cj, "icepeak3", -3, -4, -3),
				new Row("ice_4", "ice_peak_plains", Blocks.field_196604_cC, "icepeak4", -3, -4, -3),
				new Row("ice_5", "ice_peak_plains", Blocks.field_150403_cj, "icepeak5", -3, -4, -3),
				new Row("frosttree_1", "frost_hill", SnowGrassBlockBlock.block, "frosttree1", -3, 0, -3),
				new Row("frosttree_2", "frost_hill", SnowGrassBlockBlock.block, "frosttree2", -3, 0, -3),
				new Row("autumnoaktree_1", "autumn_forest", Blocks.field_196658_i, "autumnoaktree1", -3, 0, -3),
				new Row("autumnoaktree_2", "autumn_forest", Blocks.field_196658_i, "autumnoaktree2", -2, 0, -2),
				new Row("autumnoaktree_3", "autumn_forest", Blocks.field_196658_i, "autumnoaktree3", -4, 0, -4),
				new Row("autumnoaktree_5", "autumn_forest", Blocks.field_196658_i, "autumnoaktree5", -4, 0, -4),
				new Row("redmushroom_2", "mysterious_plains", Blocks.field_196658_i, "redmushroom2", -1, 0, -1),
				new Row("redmushroom_3", "mysterious_plains", Blocks.field_196658_i, "redmushroom3", -2, 0, -2));
	}

	/**
	 * Looks a feature up in the same world-gen registry that BiomesTest reads feature names from.
	 */
	private static ConfiguredFeature<?, ?> feature(String name) {
		return WorldGenRegistries.field_243653_e.func_82594_a(new ResourceLocation("the_other_shore", name));
	}

	/** A world whose chunk (0, 0) has a layer of ground at y = 63. */
	private static ServerWorld world(RegistryKey<World> dimension, Block ground) {
		ServerWorld world = new ServerWorld(dimension);
		// Only chunk (0, 0) gets ground: it is the chunk POS lies in and where Lowest makes every
		// try land.
		for (int x = 0; x < 16; x++)
			for (int z = 0; z < 16; z++)
				world.func_180501_a(new BlockPos(x, 63, z), ground.func_176223_P(), 3);
		return world;
	}

	/** A world with fungus rock where the cave samples (0, 8, 0) and, if given, at the cave's origin (-4, 4, -4). */
	private static ServerWorld rock(RegistryKey<World> dimension, boolean atOrigin) {
		ServerWorld world = new ServerWorld(dimension);
		// The condition passes at the fungus rock at (0, 8, 0). Placement also depends on rock at
		// the origin (-4, 4, -4).
		world.func_180501_a(new BlockPos(0, 8, 0), FungusRockBlock.block.func_176223_P(), 3);
		if (atOrigin)
			world.func_180501_a(new BlockPos(-4, 4, -4), FungusRockBlock.block.func_176223_P(), 3);
		return world;
	}

	@Test
	void structuresReachTheirBiomesAndPlaceTheirTemplateOnTheirGround() throws Exception {
		Host.load();
		for (Row row : rows()) {
			// Each event starts from empty builders, so the feature is found only if a listener
			// adds it for that biome name.
			BiomeLoadingEvent event = new BiomeLoadingEvent(new ResourceLocation("the_other_shore", row.biome()), new BiomeGenerationSettingsBuilder(), new MobSpawnInfoBuilder());
			MinecraftForge.EVENT_BUS.post(event);
			assertTrue(event.getGeneration().getFeatures(GenerationStage.Decoration.SURFACE_STRUCTURES).stream().anyMatch(f -> f.get() == feature(row.feature())), row.feature());
			ServerWorld world = world(World.field_234918_g_, row.ground());
			// The feature is placed with null as the second argument and the Lowest draws, so the
			// sampled top block is at (0, 63, 0).
			assertTrue(feature(row.feature()).func_242765_a(world, null, new Lowest(), POS), row.feature());
			// The template origin is the sampled top plus the offset. For ice_1, (0, 63, 0) plus
			// (-2, -4, -3) gives (-2, 59, -3).
			assertEquals(Map.of(new BlockPos(row.dx(), 63 + row.dy(), row.dz()), new ResourceLocation("the_other_shore", row.template())), world.templates, row.feature());
		}
		ServerWorld cave = rock(World.field_234918_g_, true);
		assertTrue(feature("cryolite_cave_2").func_242765_a(cave, null, new Lowest(), POS));
		// The cave lands at its origin with the cryolitecave2 template.
		assertEquals(Map.of(new BlockPos(-4, 4, -4), new ResourceLocation("the_other_shore:cryolitecave2")), cave.templates);
	}

	@Test
	void nothingIsPlacedElsewhereOnOtherGroundAboveTheChanceOrAgainstTheCaveCondition() throws Exception {
		Host.load();
		for (Row row : rows()) {
			ServerWorld nether = world(NETHER, row.ground());
			ServerWorld stone = world(World.field_234918_g_, Blocks.field_150348_b);
			// In NETHER the feature answers false. On the wrong ground in World.field_234918_g_ it
			// answers true but places nothing.
			assertFalse(feature(row.feature()).func_242765_a(nether, null, new Lowest(), POS), row.feature());
			assertTrue(feature(row.feature()).func_242765_a(stone, null, new Lowest(), POS), row.feature());
			assertTrue(nether.templates.isEmpty() && stone.templates.isEmpty(), row.feature());
		}
		ServerWorld ice = world(World.field_234918_g_, Blocks.field_150403_cj);
		// Every nextInt draw is its bound minus one, the highest value, so the chance fails.
		Random highest = new Random() {
			@Override
			public int nextInt(int bound) {
				return bound - 1;
			}
		};
		// ice_1 still reports true but places nothing.
		assertTrue(feature("ice_1").func_242765_a(ice, null, highest, POS));
		assertTrue(ice.templates.isEmpty());

		ServerWorld netherRock = rock(NETHER, true);
		// With rock at both spots, NETHER still gives false. Without the origin rock,
		// World.field_234918_g_ gives true but places nothing.
		assertFalse(feature("cryolite_cave_2").func_242765_a(netherRock, null, new Lowest(), POS));
		ServerWorld bare = rock(World.field_234918_g_, false);
		assertTrue(feature("cryolite_cave_2").func_242765_a(bare, null, new Lowest(), POS));
		assertTrue(netherRock.templates.isEmpty() && bare.templates.isEmpty());
		// Called directly, the condition passes at the rock, fails at the bare origin and fails
		// without a world.
		assertTrue(CryoliteCave1FuJiaDeShengChengTiaoJianProcedure.executeProcedure(Map.of("world", bare, "x", 0, "y", 8, "z", 0)));
		assertFalse(CryoliteCave1FuJiaDeShengChengTiaoJianProcedure.executeProcedure(Map.of("world", bare, "x", -4, "y", 4, "z", -4)));
		assertFalse(CryoliteCave1FuJiaDeShengChengTiaoJianProcedure.executeProcedure(Map.of("x", 0, "y", 8, "z", 0)));
	}
}
