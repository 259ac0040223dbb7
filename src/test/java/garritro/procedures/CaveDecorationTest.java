/*
 * Runs the frost and mysterious cave-air update procedures at cave-air cells in small built worlds
 * and reads back the blocks around them. The helpers at, get and set build the dependency map,
 * read a block and place a block, and SiteChecksTest imports them too.
 */
package garritro.procedures;

import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import org.junit.jupiter.api.Test;

import garritro.block.FloweringMysteriousFungusRockBlock;
import garritro.block.FrostDeepslateBlock;
import garritro.block.FrostRoseBlock;
import garritro.block.FrostmushroomBlock;
import garritro.block.FungusDeepslateBlock;
import garritro.block.FungusRockBlock;
import garritro.block.GlowMossyBlockBlock;
import garritro.block.IceFieldMossBlock;
import garritro.block.IceFlowerBlock;
import net.minecraft.block.Block;
import net.minecraft.block.Blocks;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraft.world.server.ServerWorld;
import standin.Host;

/** The frost and mysterious cave updates turn cave air and the rock around it into cave flora. */
class CaveDecorationTest {
	/**
	 * The keys world, x, y and z are the names the procedures look up. A HashMap is returned, not
	 * Map.of, because callers remove keys and put a null y, and Map.of's immutable map would
	 * reject both.
	 */
	static Map<String, Object> at(World world, int x, int y, int z) {
		Map<String, Object> dependencies = new HashMap<>();
		dependencies.put("world", world);
		dependencies.put("x", x);
		dependencies.put("y", y);
		dependencies.put("z", z);
		return dependencies;
	}

	static Block get(World world, int x, int y, int z) {
		return world.func_180495_p(new BlockPos(x, y, z)).func_177230_c();
	}

	/**
	 * Places the block's default state, so a block with state properties starts at its defaults.
	 */
	static void set(World world, int x, int y, int z, Block block) {
		world.func_180501_a(new BlockPos(x, y, z), block.func_176223_P(), 3);
	}

	/** Cave air at (x, 10, 0): over fungus rock, or under a column of three of it. */
	private static ServerWorld cave(Block caveAir) {
		ServerWorld world = new ServerWorld(World.field_234918_g_);
		// The two cells are two columns apart, so the rock under x = 0 and the column over x = 2
		// never border the other cell.
		for (int x : new int[] { 0, 2 })
			set(world, x, 10, 0, caveAir);
		set(world, 0, 9, 0, FungusRockBlock.block);
		// The column is three blocks tall so the test can show how far up an update reaches: the
		// frost update clears y 11 and y 12 and replaces y 13.
		for (int y = 11; y <= 13; y++)
			set(world, 2, y, 0, FungusRockBlock.block);
		return world;
	}

	@Test
	void caveAirOverFungusRockAndUnderAColumnOfItTurnsIntoCaveFlora() throws Exception {
		Host.load();
		ServerWorld frost = cave(Blocks.field_201941_jj);
		FrostCaveAirGengxinProcedure.executeProcedure(at(frost, 0, 10, 0));
		FrostCaveAirGengxinProcedure.executeProcedure(at(frost, 2, 10, 0));
		assertSame(FrostDeepslateBlock.block, get(frost, 0, 9, 0));
		// The flora is drawn at random, so any of these passes. Cave air is included for a draw
		// that leaves the cell alone.
		assertTrue(Set.of(IceFieldMossBlock.block, FrostmushroomBlock.block, FrostRoseBlock.block, IceFlowerBlock.block, Blocks.field_201941_jj)
				.contains(get(frost, 0, 10, 0)));
		assertSame(Blocks.field_150350_a, get(frost, 2, 11, 0));
		assertSame(Blocks.field_150350_a, get(frost, 2, 12, 0));
		assertSame(Blocks.field_150403_cj, get(frost, 2, 13, 0));

		// A fresh scene, so the frost changes above cannot feed into the mysterious update.
		ServerWorld mysterious = cave(Blocks.field_201941_jj);
		MysteriousCaveAirGengxinProcedure.executeProcedure(at(mysterious, 0, 10, 0));
		MysteriousCaveAirGengxinProcedure.executeProcedure(at(mysterious, 2, 10, 0));
		// Fungus rock is in the set, so a floor left unchanged also passes.
		assertTrue(Set.of(FloweringMysteriousFungusRockBlock.block, FungusDeepslateBlock.block, FungusRockBlock.block).contains(get(mysterious, 0, 9, 0)));
		assertSame(Blocks.field_150350_a, get(mysterious, 2, 11, 0));
		assertSame(GlowMossyBlockBlock.block, get(mysterious, 2, 12, 0));
		assertSame(FungusRockBlock.block, get(mysterious, 2, 13, 0));
	}

	@Test
	void nothingChangesWithoutAWorldOrPositionOrWhereThereIsNoCaveAir() throws Exception {
		Host.load();
		// In air, the cells hold Blocks.field_150350_a instead of cave air. In world, the cave air
		// is there, but each map below lacks world or has a null y.
		ServerWorld air = cave(Blocks.field_150350_a), world = cave(Blocks.field_201941_jj);
		for (int x : new int[] { 0, 2 }) {
			FrostCaveAirGengxinProcedure.executeProcedure(at(air, x, 10, 0));
			MysteriousCaveAirGengxinProcedure.executeProcedure(at(air, x, 10, 0));
		}
		Map<String, Object> noWorld = at(world, 0, 10, 0), noY = at(world, 2, 10, 0);
		noWorld.remove("world");
		noY.put("y", null);
		FrostCaveAirGengxinProcedure.executeProcedure(noWorld);
		FrostCaveAirGengxinProcedure.executeProcedure(noY);
		MysteriousCaveAirGengxinProcedure.executeProcedure(noWorld);
		MysteriousCaveAirGengxinProcedure.executeProcedure(noY);
		for (World unchanged : new World[] { air, world }) {
			assertSame(FungusRockBlock.block, get(unchanged, 0, 9, 0));
			for (int y = 11; y <= 13; y++)
				assertSame(FungusRockBlock.block, get(unchanged, 2, y, 0));
		}
	}
}
