/*
 * Calls the site-check procedures of the glow trees, glow leaves, mysterious house and desert
 * relic on flat test ground, and checks each yes or no. For the house it also checks the soil it
 * swaps. The ground helper builds the terrain, and blocks are read and placed with the helpers
 * from CaveDecorationTest.
 */
package garritro.procedures;

import static garritro.procedures.CaveDecorationTest.at;
import static garritro.procedures.CaveDecorationTest.get;
import static garritro.procedures.CaveDecorationTest.set;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.Test;

import net.minecraft.block.Block;
import net.minecraft.block.Blocks;
import net.minecraft.world.World;
import net.minecraft.world.server.ServerWorld;
import standin.Host;

/** The site checks test a footprint against the forge block tags, swap soil and answer yes or no. */
class SiteChecksTest {
	private static final Block AIR = Blocks.field_150350_a, GRASS = Blocks.field_196658_i, DIRT = Blocks.field_150346_d, SAND = Blocks.field_150354_m;

	/** Columns x and z from 0 to size - 1: top at y 64, under at y 63, air above. */
	private static ServerWorld ground(int size, Block top, Block under) {
		ServerWorld world = new ServerWorld(World.field_234918_g_);
		for (int x = 0; x < size; x++)
			for (int z = 0; z < size; z++) {
				set(world, x, 64, z, top);
				set(world, x, 63, z, under);
			}
		return world;
	}

	@Test
	void glowTreesAndLeavesFitOnAirOverGrassOverDirtAndNotWhereAColumnIsBroken() throws Exception {
		Host.load();
		ServerWorld world = ground(8, GRASS, DIRT);
		assertTrue(Glowtree1diaoyongProcedure.executeProcedure(at(world, 0, 64, 0)));
		assertTrue(Glowtree2diaoyongProcedure.executeProcedure(at(world, 0, 64, 0)));
		assertTrue(GlowLeavesdiaoyongProcedure.executeProcedure(at(world, 0, 64, 0)));
		// Confirms the corner column holds dirt under its top before that top is replaced with
		// dirt.
		assertSame(DIRT, get(world, 7, 63, 7));
		set(world, 7, 64, 7, DIRT);
		// With dirt on top at (7, 7), both trees answer no while the leaves still answer yes. So
		// the tree checks read the top of that corner and the leaves' check does not.
		assertFalse(Glowtree1diaoyongProcedure.executeProcedure(at(world, 0, 64, 0)));
		assertFalse(Glowtree2diaoyongProcedure.executeProcedure(at(world, 0, 64, 0)));
		assertTrue(GlowLeavesdiaoyongProcedure.executeProcedure(at(world, 0, 64, 0)));
		set(world, 5, 65, 5, Blocks.field_201941_jj);
		// Cave air at (5, 65, 5) now fails the leaves, so that check wants plain air above the
		// ground there.
		assertFalse(GlowLeavesdiaoyongProcedure.executeProcedure(at(world, 0, 64, 0)));
	}

	@Test
	void theHouseAndRelicAcceptTheSurfaceOneBlockOffAndTurnTopSoilBelowIntoUnderSoil() throws Exception {
		Host.load();
		// Air at y 64 sits over grass at y 63, and the house is asked at y 64, one block above the
		// real surface.
		ServerWorld oak = ground(25, AIR, GRASS);
		set(oak, 24, 65, 24, GRASS);
		// Grass at (24, 65, 24), inside the 25 by 25 footprint, blocks the house. The grass below
		// stays grass, so no swap happens on a no.
		assertFalse(MysteriousHouse1diaoyongProcedure.executeProcedure(at(oak, 0, 64, 0)));
		assertSame(GRASS, get(oak, 0, 63, 0));
		set(oak, 24, 65, 24, AIR);
		assertTrue(MysteriousHouse1diaoyongProcedure.executeProcedure(at(oak, 0, 64, 0)));
		// Once the house is accepted, the grass under both far corners has become dirt.
		assertSame(DIRT, get(oak, 0, 63, 0));
		assertSame(DIRT, get(oak, 24, 63, 24));

		ServerWorld desert = ground(14, SAND, SAND);
		// Asked at y 65, one above the sand top at y 64, the relic fits. Asked at y 66 it does
		// not, and it does not fit on grass over dirt either.
		assertTrue(DesertRelic1diaoyongProcedure.executeProcedure(at(desert, 0, 65, 0)));
		assertSame(SAND, get(desert, 13, 64, 13));
		assertFalse(DesertRelic1diaoyongProcedure.executeProcedure(at(desert, 0, 66, 0)));
		assertFalse(DesertRelic1diaoyongProcedure.executeProcedure(at(ground(14, GRASS, DIRT), 0, 64, 0)));
	}

	@Test
	void aMissingDependencyAnswersNo() throws Exception {
		Host.load();
		Map<String, Object> noWorld = at(ground(25, GRASS, DIRT), 0, 64, 0), noZ = at(ground(25, GRASS, DIRT), 0, 64, 0);
		noWorld.remove("world");
		noZ.remove("z");
		// Each check answers false rather than throwing when either key is missing.
		for (Map<String, Object> dependencies : List.of(noWorld, noZ)) {
			assertFalse(Glowtree1diaoyongProcedure.executeProcedure(dependencies));
			assertFalse(Glowtree2diaoyongProcedure.executeProcedure(dependencies));
			assertFalse(GlowLeavesdiaoyongProcedure.executeProcedure(dependencies));
			assertFalse(DesertRelic1diaoyongProcedure.executeProcedure(dependencies));
			assertFalse(MysteriousHouse1diaoyongProcedure.executeProcedure(dependencies));
		}
	}
}
