/*
 * Checks whether a 25 × 25 square of columns starting at (x, z) matches a layered ground pattern.
 * If every column matches, it rewrites the lower layer. Each column is compared across three
 * heights (y + 1, y, y - 1) against three allowed top-to-bottom stacks of "air", "top soil" and
 * "under soil". With tag support on, membership in the forge tag named for each layer decides the
 * match. Otherwise the block is compared with the block held by the matching ItemStack. The scan
 * stops at the first mismatching column and returns false. After a full match, a second pass
 * replaces top-soil blocks at y - 1 with the under-soil block and returns true.
 */
package garritro.procedures;

import java.util.Locale;
import java.util.Map;

import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
import net.minecraft.item.BlockItem;
import net.minecraft.item.ItemStack;
import net.minecraft.tags.BlockTags;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IWorld;

import garritro.GarriTroMod;

public class MysteriousHouse1diaoyongProcedure {
	/**
	 * Returns false on a missing dependency or on any mismatching column. Returns true only after
	 * all 625 columns matched and the replacement pass ran.
	 */
	public static boolean executeProcedure(Map<String, Object> dependencies) {
		// A present-but-null value returns false silently; only an absent key logs a warning.
		if (dependencies.get("world") == null) {
			if (!dependencies.containsKey("world"))
				GarriTroMod.LOGGER
						.warn("Failed to load dependency world for procedure MysteriousHouse1diaoyong!");
			return false;
		}
		if (dependencies.get("x") == null) {
			if (!dependencies.containsKey("x"))
				GarriTroMod.LOGGER.warn("Failed to load dependency x for procedure MysteriousHouse1diaoyong!");
			return false;
		}
		if (dependencies.get("y") == null) {
			if (!dependencies.containsKey("y"))
				GarriTroMod.LOGGER.warn("Failed to load dependency y for procedure MysteriousHouse1diaoyong!");
			return false;
		}
		if (dependencies.get("z") == null) {
			if (!dependencies.containsKey("z"))
				GarriTroMod.LOGGER.warn("Failed to load dependency z for procedure MysteriousHouse1diaoyong!");
			return false;
		}
		IWorld world = (IWorld) dependencies.get("world");
		// Coordinates must be boxed as Integer or Double; any other type throws ClassCastException
		// on the cast.
		double x = dependencies.get("x") instanceof Integer ? (int) dependencies.get("x")
				: (double) dependencies.get("x");
		double y = dependencies.get("y") instanceof Integer ? (int) dependencies.get("y")
				: (double) dependencies.get("y");
		double z = dependencies.get("z") instanceof Integer ? (int) dependencies.get("z")
				: (double) dependencies.get("z");
		ItemStack UnderSoil = ItemStack.field_190927_a;
		ItemStack Air = ItemStack.field_190927_a;
		ItemStack TopSoil = ItemStack.field_190927_a;
		String AirTagName = "";
		String TopSoilTagName = "";
		String UnderSoilTagName = "";
		boolean EnableSoilReplacement = false;
		boolean DontSpawnStructure = false;
		boolean EnableTagSupport = false;
		double PositionX2 = 0;
		double PositionZ = 0;
		double PositionOffsetZ = 0;
		double PositionOffsetX = 0;
		double StructureSizeZ = 0;
		double StructureSizeX = 0;
		double PositionX = 0;
		// These fixed settings choose the branches: with EnableTagSupport true, both passes use
		// the tag tests rather than the ItemStack comparisons.
		EnableSoilReplacement = true;
		EnableTagSupport = true;
		// Each tag name is lower-cased with Locale.ENGLISH before it becomes a ResourceLocation,
		// so the lookup does not depend on the default locale.
		AirTagName = "forge:oak_air";
		UnderSoilTagName = "forge:oak_under_soil";
		TopSoilTagName = "forge:oak_top_soil";
		// Blocks are wrapped in ItemStacks and turned back by the anonymous toBlock helpers. A
		// stack whose item is not a BlockItem converts to the default state of
		// Blocks.field_150350_a.
		TopSoil = new ItemStack(Blocks.field_196658_i);
		UnderSoil = new ItemStack(Blocks.field_150346_d);
		Air = new ItemStack(Blocks.field_150350_a);
		// There is no offset, so scanning starts at column (x, z). BlockPos floors the double sums,
		// so x = 10.7 starts at column 10.
		PositionOffsetX = x;
		PositionOffsetZ = z;
		// 25 × 25 gives 625 columns, each needing up to nine block reads for the three patterns.
		StructureSizeX = 25;
		StructureSizeZ = 25;
		PositionX = 0;
		PositionZ = 0;
		// PositionX2 keeps the starting X offset so each new row restarts at column 0.
		PositionX2 = PositionX;
		DontSpawnStructure = false;
		// index0 and index1 only count iterations; the sampled column comes from PositionX and
		// PositionZ, which are advanced by hand.
		for (int index0 = 0; index0 < (int) (StructureSizeZ); index0++) {
			for (int index1 = 0; index1 < (int) (StructureSizeX); index1++) {
				// The three accepted stacks, read at y + 1, y, y - 1, are: air, air, top soil;
				// air, top soil, under soil; top soil, under soil, under soil. Each test
				// re-fetches the tag by name, so a column can cost up to nine tag lookups.
				if (EnableTagSupport == true) {
					if (((BlockTags.func_199896_a().func_241834_b(new ResourceLocation((AirTagName).toLowerCase(Locale.ENGLISH)))
							.func_230235_a_(world.func_180495_p(new BlockPos((PositionOffsetX + PositionX), (y + 1), ((PositionOffsetZ + PositionZ)))).func_177230_c()))
							&& (BlockTags.func_199896_a().func_241834_b(new ResourceLocation((AirTagName).toLowerCase(Locale.ENGLISH)))
									.func_230235_a_(world.func_180495_p(new BlockPos((PositionOffsetX + PositionX), y, ((PositionOffsetZ + PositionZ)))).func_177230_c()))
							&& (BlockTags.func_199896_a().func_241834_b(new ResourceLocation((TopSoilTagName).toLowerCase(Locale.ENGLISH)))
									.func_230235_a_(world.func_180495_p(new BlockPos((PositionOffsetX + PositionX), (y - 1), ((PositionOffsetZ + PositionZ)))).func_177230_c())))
							|| ((BlockTags.func_199896_a().func_241834_b(new ResourceLocation((AirTagName).toLowerCase(Locale.ENGLISH)))
									.func_230235_a_(world.func_180495_p(new BlockPos((PositionOffsetX + PositionX), (y + 1), ((PositionOffsetZ + PositionZ)))).func_177230_c()))
									&& (BlockTags.func_199896_a().func_241834_b(new ResourceLocation((TopSoilTagName).toLowerCase(Locale.ENGLISH)))
											.func_230235_a_(world.func_180495_p(new BlockPos((PositionOffsetX + PositionX), y, ((PositionOffsetZ + PositionZ)))).func_177230_c()))
									&& (BlockTags.func_199896_a().func_241834_b(new ResourceLocation((UnderSoilTagName).toLowerCase(Locale.ENGLISH)))
											.func_230235_a_(world.func_180495_p(new BlockPos((PositionOffsetX + PositionX), (y - 1), ((PositionOffsetZ + PositionZ)))).func_177230_c())))
							|| ((BlockTags.func_199896_a().func_241834_b(new ResourceLocation((TopSoilTagName).toLowerCase(Locale.ENGLISH)))
									.func_230235_a_(world.func_180495_p(new BlockPos((PositionOffsetX + PositionX), (y + 1), ((PositionOffsetZ + PositionZ)))).func_177230_c()))
									&& (BlockTags.func_199896_a().func_241834_b(new ResourceLocation((UnderSoilTagName).toLowerCase(Locale.ENGLISH)))
											.func_230235_a_(world.func_180495_p(new BlockPos((PositionOffsetX + PositionX), y, ((PositionOffsetZ + PositionZ)))).func_177230_c()))
									&& (BlockTags.func_199896_a().func_241834_b(new ResourceLocation((UnderSoilTagName).toLowerCase(Locale.ENGLISH)))
											.func_230235_a_(world.func_180495_p(new BlockPos((PositionOffsetX + PositionX), (y - 1), ((PositionOffsetZ + PositionZ)))).func_177230_c())))) {
						// A match moves to the next X column; PositionX is advanced only on
						// success because a failure ends the scan.
						DontSpawnStructure = false;
						PositionX = PositionX + 1;
					} else {
						// This break leaves only the inner loop; the flag is checked at the end of
						// the row to leave the outer loop too.
						DontSpawnStructure = true;
						break;
					}
				} else {
					// The same three stacks as the tag branch, but matched by block identity with
					// the blocks held by Air, TopSoil and UnderSoil.
					if (((world.func_180495_p(new BlockPos((PositionOffsetX + PositionX), (y + 1), ((PositionOffsetZ + PositionZ)))).func_177230_c() == new Object() {
						public BlockState toBlock(ItemStack _stk) {
							if (_stk.func_77973_b() instanceof BlockItem)
								return ((BlockItem) _stk.func_77973_b()).func_179223_d().func_176223_P();
							else
								return Blocks.field_150350_a.func_176223_P();
						}
					}.toBlock(Air).func_177230_c())
							&& (world.func_180495_p(new BlockPos((PositionOffsetX + PositionX), y, ((PositionOffsetZ + PositionZ)))).func_177230_c() == new Object() {
								public BlockState toBlock(ItemStack _stk) {
									if (_stk.func_77973_b() instanceof BlockItem)
										return ((BlockItem) _stk.func_77973_b()).func_179223_d().func_176223_P();
									else
										return Blocks.field_150350_a.func_176223_P();
								}
							}.toBlock(Air).func_177230_c())
							&& (world.func_180495_p(new BlockPos((PositionOffsetX + PositionX), (y - 1), ((PositionOffsetZ + PositionZ)))).func_177230_c() == new Object() {
								public BlockState toBlock(ItemStack _stk) {
									if (_stk.func_77973_b() instanceof BlockItem)
										return ((BlockItem) _stk.func_77973_b()).func_179223_d().func_176223_P();
									else
										return Blocks.field_150350_a.func_176223_P();
								}
							}.toBlock(TopSoil).func_177230_c()))
							|| ((world.func_180495_p(new BlockPos((PositionOffsetX + PositionX), (y + 1), ((PositionOffsetZ + PositionZ)))).func_177230_c() == new Object() {
								public BlockState toBlock(ItemStack _stk) {
									if (_stk.func_77973_b() instanceof BlockItem)
										return ((BlockItem) _stk.func_77973_b()).func_179223_d().func_176223_P();
									else
										return Blocks.field_150350_a.func_176223_P();
								}
							}.toBlock(Air).func_177230_c())
									&& (world.func_180495_p(new BlockPos((PositionOffsetX + PositionX), y, ((PositionOffsetZ + PositionZ)))).func_177230_c() == new Object() {
										public BlockState toBlock(ItemStack _stk) {
											if (_stk.func_77973_b() instanceof BlockItem)
												return ((BlockItem) _stk.func_77973_b()).func_179223_d().func_176223_P();
											else
												return Blocks.field_150350_a.func_176223_P();
										}
									}.toBlock(TopSoil).func_177230_c())
									&& (world.func_180495_p(new BlockPos((PositionOffsetX + PositionX), (y - 1), ((PositionOffsetZ + PositionZ)))).func_177230_c() == new Object() {
										public BlockState toBlock(ItemStack _stk) {
											if (_stk.func_77973_b() instanceof BlockItem)
												return ((BlockItem) _stk.func_77973_b()).func_179223_d().func_176223_P();
											else
												return Blocks.field_150350_a.func_176223_P();
										}
									}.toBlock(UnderSoil).func_177230_c()))
							|| ((world.func_180495_p(new BlockPos((PositionOffsetX + PositionX), (y + 1), ((PositionOffsetZ + PositionZ)))).func_177230_c() == new Object() {
								public BlockState toBlock(ItemStack _stk) {
									if (_stk.func_77973_b() instanceof BlockItem)
										return ((BlockItem) _stk.func_77973_b()).func_179223_d().func_176223_P();
									else
										return Blocks.field_150350_a.func_176223_P();
								}
							}.toBlock(TopSoil).func_177230_c())
									&& (world.func_180495_p(new BlockPos((PositionOffsetX + PositionX), y, ((PositionOffsetZ + PositionZ)))).func_177230_c() == new Object() {
										public BlockState toBlock(ItemStack _stk) {
											if (_stk.func_77973_b() instanceof BlockItem)
												return ((BlockItem) _stk.func_77973_b()).func_179223_d().func_176223_P();
											else
												return Blocks.field_150350_a.func_176223_P();
										}
									}.toBlock(UnderSoil).func_177230_c())
									&& (world.func_180495_p(new BlockPos((PositionOffsetX + PositionX), (y - 1), ((PositionOffsetZ + PositionZ)))).func_177230_c() == new Object() {
										public BlockState toBlock(ItemStack _stk) {
											if (_stk.func_77973_b() instanceof BlockItem)
												return ((BlockItem) _stk.func_77973_b()).func_179223_d().func_176223_P();
											else
												return Blocks.field_150350_a.func_176223_P();
										}
									}.toBlock(UnderSoil).func_177230_c()))) {
						DontSpawnStructure = false;
						PositionX = PositionX + 1;
					} else {
						// A single mismatching column rejects the whole area, even if every
						// earlier column matched.
						DontSpawnStructure = true;
						break;
					}
				}
			}
			// Without this check the outer loop would carry on to the next row after a failed
			// column.
			if ((DontSpawnStructure) == true) {
				break;
			}
			// After a full row PositionX is 25; it goes back to 0 while Z moves on. For example,
			// row 0 ends at (25, 0) and row 1 starts at (0, 1).
			PositionX = PositionX2;
			PositionZ = PositionZ + 1;
		}
		// The second pass runs only when the scan finished with no mismatch. It rewrites just the
		// y - 1 layer, so only columns that matched the first stack (top soil at y - 1) change.
		if ((DontSpawnStructure) == false) {
			if ((EnableSoilReplacement) == true) {
				// The scan left PositionZ at 25, so both counters are reset before walking the
				// same 625 columns again.
				PositionX = 0;
				PositionZ = 0;
				for (int index2 = 0; index2 < (int) (StructureSizeZ); index2++) {
					for (int index3 = 0; index3 < (int) (StructureSizeX); index3++) {
						if ((EnableTagSupport) == true) {
							if (BlockTags.func_199896_a().func_241834_b(new ResourceLocation((TopSoilTagName).toLowerCase(Locale.ENGLISH))).func_230235_a_(
									world.func_180495_p(new BlockPos((PositionOffsetX + PositionX), (y - 1), ((PositionOffsetZ + PositionZ)))).func_177230_c())) {
								{
									BlockPos _bp = new BlockPos((PositionOffsetX + PositionX), (y - 1), ((PositionOffsetZ + PositionZ)));
									// The replacement is the default state of UnderSoil's block,
									// written with flag 3.
									BlockState _bs = new Object() {
										public BlockState toBlock(ItemStack _stk) {
											if (_stk.func_77973_b() instanceof BlockItem)
												return ((BlockItem) _stk.func_77973_b()).func_179223_d().func_176223_P();
											else
												return Blocks.field_150350_a.func_176223_P();
										}
									}.toBlock(UnderSoil);
									world.func_180501_a(_bp, _bs, 3);
								}
							}
						} else {
							// Without tags, only a block identical to TopSoil's block at y - 1 is
							// replaced.
							if (world.func_180495_p(new BlockPos((PositionOffsetX + PositionX), (y - 1), ((PositionOffsetZ + PositionZ)))).func_177230_c() == new Object() {
								public BlockState toBlock(ItemStack _stk) {
									if (_stk.func_77973_b() instanceof BlockItem)
										return ((BlockItem) _stk.func_77973_b()).func_179223_d().func_176223_P();
									else
										return Blocks.field_150350_a.func_176223_P();
								}
							}.toBlock(TopSoil).func_177230_c()) {
								{
									BlockPos _bp = new BlockPos((PositionOffsetX + PositionX), (y - 1), ((PositionOffsetZ + PositionZ)));
									BlockState _bs = new Object() {
										public BlockState toBlock(ItemStack _stk) {
											if (_stk.func_77973_b() instanceof BlockItem)
												return ((BlockItem) _stk.func_77973_b()).func_179223_d().func_176223_P();
											else
												return Blocks.field_150350_a.func_176223_P();
										}
									}.toBlock(UnderSoil);
									world.func_180501_a(_bp, _bs, 3);
								}
							}
						}
						// X advances for every column whether or not a block was replaced.
						PositionX = PositionX + 1;
					}
					PositionX = PositionX2;
					PositionZ = PositionZ + 1;
				}
			}
		}
		// The result is true only when the area matched and the replacement pass has run.
		if ((DontSpawnStructure) == false) {
			return true;
		} else {
			return false;
		}
	}
}
