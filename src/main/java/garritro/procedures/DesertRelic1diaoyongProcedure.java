/*
 * Decides whether a structure may be placed near a given spot by checking the blocks around a
 * fixed offset from it, and optionally adjusts the ground there. The method reads the world and x,
 * y, z from the dependency map, then scans a StructureSizeX by StructureSizeZ grid of columns
 * starting 13 blocks from x and z. Each column passes if its blocks at y+1, y and y-1 match one of
 * three air/top-soil/under-soil layer patterns, tested either against block tags or against exact
 * blocks. The first failing column stops the scan. If every column passes and soil replacement is
 * on, a second pass turns top soil at y-1 into under soil, and the method returns whether
 * placement is allowed.
 */
package garritro.procedures;

import java.util.Locale;
import java.util.Map;

import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
import net.minecraft.item.BlockItem;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.tags.BlockTags;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IWorld;

import garritro.GarriTroMod;

public class DesertRelic1diaoyongProcedure {
	/**
	 * Returns true only when every column in the footprint passes; returns false when a dependency
	 * is null or absent, or when any column fails.
	 */
	public static boolean executeProcedure(Map<String, Object> dependencies) {
		// A key present with a null value returns false without a log; only a missing key logs a
		// warning. The same rule applies to x, y and z below.
		if (dependencies.get("world") == null) {
			if (!dependencies.containsKey("world"))
				GarriTroMod.LOGGER.warn("Failed to load dependency world for procedure DesertRelic1diaoyong!");
			return false;
		}
		if (dependencies.get("x") == null) {
			if (!dependencies.containsKey("x"))
				GarriTroMod.LOGGER.warn("Failed to load dependency x for procedure DesertRelic1diaoyong!");
			return false;
		}
		if (dependencies.get("y") == null) {
			if (!dependencies.containsKey("y"))
				GarriTroMod.LOGGER.warn("Failed to load dependency y for procedure DesertRelic1diaoyong!");
			return false;
		}
		if (dependencies.get("z") == null) {
			if (!dependencies.containsKey("z"))
				GarriTroMod.LOGGER.warn("Failed to load dependency z for procedure DesertRelic1diaoyong!");
			return false;
		}
		IWorld world = (IWorld) dependencies.get("world");
		// The coordinate must be boxed as Integer or Double, because any other boxed type fails
		// the (double) cast with a ClassCastException.
		double x = dependencies.get("x") instanceof Integer ? (int) dependencies.get("x") : (double) dependencies.get("x");
		double y = dependencies.get("y") instanceof Integer ? (int) dependencies.get("y") : (double) dependencies.get("y");
		double z = dependencies.get("z") instanceof Integer ? (int) dependencies.get("z") : (double) dependencies.get("z");
		// These empty-stack and zero starting values are all replaced by the fixed settings below
		// before anything reads them.
		ItemStack UnderSoil = ItemStack.field_190927_a;
		ItemStack Air = ItemStack.field_190927_a;
		ItemStack TopSoil = ItemStack.field_190927_a;
		double PositionX2 = 0;
		double PositionZ = 0;
		double PositionOffsetZ = 0;
		double PositionOffsetX = 0;
		double StructureSizeZ = 0;
		double StructureSizeX = 0;
		double PositionX = 0;
		boolean DontSpawnStructure = false;
		String AirTagName = "";
		String TopSoilTagName = "";
		String UnderSoilTagName = "";
		boolean EnableSoilReplacement = false;
		boolean EnableTagSupport = false;
		// Both switches are fixed to true here, so the tag-based test and the soil pass are the
		// paths that run. The exact-block branches only matter if these assignments change.
		EnableSoilReplacement = true;
		EnableTagSupport = true;
		// The tag names are lowercased with Locale.ENGLISH before they become ResourceLocations,
		// so mixed-case names still resolve and the host locale cannot alter the letters.
		AirTagName = "forge:desert_air";
		UnderSoilTagName = "forge:desert_under_soil";
		TopSoilTagName = "forge:desert_top_soil";
		// TopSoil and UnderSoil hold the same block, and Air holds the block that toBlock returns
		// for non-block items. These stacks are only used by the exact-block branches.
		TopSoil = new ItemStack(Blocks.field_150354_m);
		UnderSoil = new ItemStack(Blocks.field_150354_m);
		Air = new ItemStack(Blocks.field_150350_a);
		// The footprint's corner sits 13 blocks past the given x and z; for example, x = 100 and z
		// = -20 put the first checked column at (113, -7).
		PositionOffsetX = x + 13;
		PositionOffsetZ = z + 13;
		// With both sizes at 1, each loop runs once, so exactly one column is tested and at most
		// one block is replaced.
		StructureSizeX = 1;
		StructureSizeZ = 1;
		PositionX = 0;
		PositionZ = 0;
		// PositionX2 keeps the starting X so that each new row can reset PositionX back to it.
		PositionX2 = PositionX;
		DontSpawnStructure = false;
		{
			int _index = 0;
			// The outer loop walks rows along Z and the inner loop walks columns along X. _index
			// and _index0 only count iterations, while PositionX and PositionZ give the actual
			// offsets.
			index0 : while (_index < (int) (StructureSizeZ)) {
				{
					int _index0 = 0;
					index1 : while (_index0 < (int) (StructureSizeX)) {
						if (true == EnableTagSupport) {
							// A column passes if one of three layer sets holds from top to bottom:
							// air, air, top soil (ground at y-1); air, top soil, under soil
							// (ground at y); or top soil, under soil, under soil (ground at y+1).
							// The tag object is looked up again for every block it tests.
							if ((((BlockTags.func_199896_a().func_241834_b(new ResourceLocation((AirTagName).toLowerCase(Locale.ENGLISH))))
									.func_230235_a_(world.func_180495_p(new BlockPos((PositionOffsetX + PositionX), (y + 1), (PositionOffsetZ + PositionZ)))
											.func_177230_c())
									&& (BlockTags.func_199896_a().func_241834_b(new ResourceLocation((AirTagName).toLowerCase(Locale.ENGLISH)))).func_230235_a_(world
											.func_180495_p(new BlockPos((PositionOffsetX + PositionX), (y), (PositionOffsetZ + PositionZ))).func_177230_c())
									&& (BlockTags.func_199896_a().func_241834_b(new ResourceLocation((TopSoilTagName).toLowerCase(Locale.ENGLISH)))).func_230235_a_(world
											.func_180495_p(new BlockPos((PositionOffsetX + PositionX), (y - 1), (PositionOffsetZ + PositionZ))).func_177230_c()))
									|| ((BlockTags.func_199896_a().func_241834_b(new ResourceLocation((AirTagName).toLowerCase(Locale.ENGLISH))))
											.func_230235_a_(world
													.func_180495_p(
															new BlockPos((PositionOffsetX + PositionX), (y + 1), (PositionOffsetZ + PositionZ)))
													.func_177230_c())
											&& (BlockTags.func_199896_a().func_241834_b(new ResourceLocation((TopSoilTagName).toLowerCase(Locale.ENGLISH))))
													.func_230235_a_(world
															.func_180495_p(
																	new BlockPos((PositionOffsetX + PositionX), (y), (PositionOffsetZ + PositionZ)))
															.func_177230_c())
											&& (BlockTags.func_199896_a().func_241834_b(new ResourceLocation((UnderSoilTagName).toLowerCase(Locale.ENGLISH))))
													.func_230235_a_(world
															.func_180495_p(new BlockPos((PositionOffsetX + PositionX), (y - 1),
																	(PositionOffsetZ + PositionZ)))
															.func_177230_c())))
									|| ((BlockTags.func_199896_a().func_241834_b(new ResourceLocation((TopSoilTagName).toLowerCase(Locale.ENGLISH)))).func_230235_a_(world
											.func_180495_p(new BlockPos((PositionOffsetX + PositionX), (y + 1), (PositionOffsetZ + PositionZ)))
											.func_177230_c())
											&& (BlockTags.func_199896_a().func_241834_b(new ResourceLocation((UnderSoilTagName).toLowerCase(Locale.ENGLISH))))
													.func_230235_a_(world
															.func_180495_p(
																	new BlockPos((PositionOffsetX + PositionX), (y), (PositionOffsetZ + PositionZ)))
															.func_177230_c())
											&& (BlockTags.func_199896_a().func_241834_b(new ResourceLocation((UnderSoilTagName).toLowerCase(Locale.ENGLISH))))
													.func_230235_a_(world
															.func_180495_p(new BlockPos((PositionOffsetX + PositionX), (y - 1),
																	(PositionOffsetZ + PositionZ)))
															.func_177230_c()))) {
								// The column passed, so X moves to the next column. The flag is
								// reset here, but only a failure ends the scan.
								DontSpawnStructure = false;
								PositionX = (PositionX + 1);
							} else {
								// One failing column rules out the whole footprint. The inner loop
								// stops here, and the row check after it stops the outer loop too.
								DontSpawnStructure = true;
								break index1;
							}
						} else {
							// This branch tests the same three patterns as the tag branch, but
							// compares each world block by identity with the block held in the
							// Air, TopSoil or UnderSoil stack.
							if ((world.func_180495_p(new BlockPos((PositionOffsetX + PositionX), (y + 1), (PositionOffsetZ + PositionZ)))
									.func_177230_c() == new Object() {
										// toBlock gives the default state of the stack's block
										// when its item is a BlockItem; otherwise it returns the
										// default state of the fallback block, the same one Air
										// holds.
										public BlockState toBlock(ItemStack _stk) {
											Item _item = _stk.func_77973_b();
											if (_item instanceof BlockItem)
												return ((BlockItem) _item).func_179223_d().func_176223_P();
											return Blocks.field_150350_a.func_176223_P();
										}
									}.toBlock(Air).func_177230_c()
									&& world.func_180495_p(new BlockPos((PositionOffsetX + PositionX), (y), (PositionOffsetZ + PositionZ))).func_177230_c() == new Object() {
										public BlockState toBlock(ItemStack _stk) {
											Item _item = _stk.func_77973_b();
											if (_item instanceof BlockItem)
												return ((BlockItem) _item).func_179223_d().func_176223_P();
											return Blocks.field_150350_a.func_176223_P();
										}
									}.toBlock(Air).func_177230_c()
									&& world.func_180495_p(new BlockPos((PositionOffsetX + PositionX), (y - 1), (PositionOffsetZ + PositionZ))).func_177230_c() == new Object() {
										public BlockState toBlock(ItemStack _stk) {
											Item _item = _stk.func_77973_b();
											if (_item instanceof BlockItem)
												return ((BlockItem) _item).func_179223_d().func_176223_P();
											return Blocks.field_150350_a.func_176223_P();
										}
									}.toBlock(TopSoil).func_177230_c())
									|| (world.func_180495_p(new BlockPos((PositionOffsetX + PositionX), (y + 1), (PositionOffsetZ + PositionZ))).func_177230_c() == new Object() {
										public BlockState toBlock(ItemStack _stk) {
											Item _item = _stk.func_77973_b();
											if (_item instanceof BlockItem)
												return ((BlockItem) _item).func_179223_d().func_176223_P();
											return Blocks.field_150350_a.func_176223_P();
										}
									}.toBlock(Air).func_177230_c()
											&& world.func_180495_p(new BlockPos((PositionOffsetX + PositionX), (y), (PositionOffsetZ + PositionZ))).func_177230_c() == new Object() {
												public BlockState toBlock(ItemStack _stk) {
													Item _item = _stk.func_77973_b();
													if (_item instanceof BlockItem)
														return ((BlockItem) _item).func_179223_d().func_176223_P();
													return Blocks.field_150350_a.func_176223_P();
												}
											}.toBlock(TopSoil).func_177230_c()
											&& world.func_180495_p(new BlockPos((PositionOffsetX + PositionX), (y - 1), (PositionOffsetZ + PositionZ))).func_177230_c() == new Object() {
												public BlockState toBlock(ItemStack _stk) {
													Item _item = _stk.func_77973_b();
													if (_item instanceof BlockItem)
														return ((BlockItem) _item).func_179223_d().func_176223_P();
													return Blocks.field_150350_a.func_176223_P();
												}
											}.toBlock(UnderSoil).func_177230_c())
									|| (world.func_180495_p(new BlockPos((PositionOffsetX + PositionX), (y + 1), (PositionOffsetZ + PositionZ))).func_177230_c() == new Object() {
										public BlockState toBlock(ItemStack _stk) {
											Item _item = _stk.func_77973_b();
											if (_item instanceof BlockItem)
												return ((BlockItem) _item).func_179223_d().func_176223_P();
											return Blocks.field_150350_a.func_176223_P();
										}
									}.toBlock(TopSoil).func_177230_c()
											&& world.func_180495_p(new BlockPos((PositionOffsetX + PositionX), (y), (PositionOffsetZ + PositionZ))).func_177230_c() == new Object() {
												public BlockState toBlock(ItemStack _stk) {
													Item _item = _stk.func_77973_b();
													if (_item instanceof BlockItem)
														return ((BlockItem) _item).func_179223_d().func_176223_P();
													return Blocks.field_150350_a.func_176223_P();
												}
											}.toBlock(UnderSoil).func_177230_c()
											&& world.func_180495_p(new BlockPos((PositionOffsetX + PositionX), (y - 1), (PositionOffsetZ + PositionZ))).func_177230_c() == new Object() {
												public BlockState toBlock(ItemStack _stk) {
													Item _item = _stk.func_77973_b();
													if (_item instanceof BlockItem)
														return ((BlockItem) _item).func_179223_d().func_176223_P();
													return Blocks.field_150350_a.func_176223_P();
												}
											}.toBlock(UnderSoil).func_177230_c())) {
								DontSpawnStructure = false;
								PositionX = (PositionX + 1);
							} else {
								DontSpawnStructure = true;
								break index1;
							}
						}
						_index0++;
					}
				}
				// Without this check the outer loop would go on to later rows even after a
				// failure.
				if (DontSpawnStructure) {
					break index0;
				} else {
					// A row passed, so X returns to the footprint's start and Z moves one row
					// forward.
					PositionX = PositionX2;
					PositionZ = (PositionZ + 1);
				}
				_index++;
			}
		}
		// The soil pass runs only after the whole footprint has passed. The offsets restart at 0
		// because the first scan left them advanced.
		if (((false == DontSpawnStructure) && (true == EnableSoilReplacement))) {
			PositionX = 0;
			PositionZ = 0;
			{
				int _index = 0;
				index2 : while (_index < (int) (StructureSizeZ)) {
					{
						int _index0 = 0;
						index3 : while (_index0 < (int) (StructureSizeX)) {
							if (true == EnableTagSupport) {
								// Only a column whose y-1 block carries the top-soil tag is
								// changed; under the other two patterns y-1 is under soil and
								// stays as it is.
								if ((BlockTags.func_199896_a().func_241834_b(new ResourceLocation((TopSoilTagName).toLowerCase(Locale.ENGLISH))))
										.func_230235_a_(world.func_180495_p(new BlockPos((PositionOffsetX + PositionX), (y - 1), (PositionOffsetZ + PositionZ))).func_177230_c())) {
									BlockPos _bp = new BlockPos((PositionOffsetX + PositionX), (y - 1), (PositionOffsetZ + PositionZ));
									BlockState _bs = new Object() {
										public BlockState toBlock(ItemStack _stk) {
											Item _item = _stk.func_77973_b();
											if (_item instanceof BlockItem)
												return ((BlockItem) _item).func_179223_d().func_176223_P();
											return Blocks.field_150350_a.func_176223_P();
										}
									}.toBlock(UnderSoil);
									// The new state is the default state of UnderSoil's block,
									// placed with flag value 3.
									world.func_180501_a(_bp, _bs, 3);
								}
							} else {
								if (world.func_180495_p(new BlockPos((PositionOffsetX + PositionX), (y - 1), (PositionOffsetZ + PositionZ))).func_177230_c() == new Object() {
									public BlockState toBlock(ItemStack _stk) {
										Item _item = _stk.func_77973_b();
										if (_item instanceof BlockItem)
											return ((BlockItem) _item).func_179223_d().func_176223_P();
										return Blocks.field_150350_a.func_176223_P();
									}
								}.toBlock(TopSoil).func_177230_c()) {
									BlockPos _bp = new BlockPos((PositionOffsetX + PositionX), (y - 1), (PositionOffsetZ + PositionZ));
									BlockState _bs = new Object() {
										public BlockState toBlock(ItemStack _stk) {
											Item _item = _stk.func_77973_b();
											if (_item instanceof BlockItem)
												return ((BlockItem) _item).func_179223_d().func_176223_P();
											return Blocks.field_150350_a.func_176223_P();
										}
									}.toBlock(UnderSoil);
									world.func_180501_a(_bp, _bs, 3);
								}
							}
							// Unlike the scan, X advances for every column here, whether or not a
							// block was replaced.
							PositionX = (PositionX + 1);
							_index0++;
						}
					}
					PositionX = PositionX2;
					PositionZ = (PositionZ + 1);
					_index++;
				}
			}
		}
		// The return value is just the inverse of the failure flag.
		if (true == DontSpawnStructure) {
			return false;
		} else {
			return true;
		}
	}
}
