/*
 * Checks whether a 7 by 7 patch next to the given point has the required layering and, if it does,
 * reworks the ground under it. The world and x, y, z come from the dependency map. A first pass
 * stops at the first column whose blocks at y+1, y and y-1 are not in the air, top soil and under
 * soil tags, and the method then returns false. Otherwise a second pass replaces each y-1 block
 * that is in the top soil tag with the UnderSoil block, and the method returns true.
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

public class Glowtree1diaoyongProcedure {
	public static boolean executeProcedure(Map<String, Object> dependencies) {
		// A key mapped to null returns false silently; only an absent key is logged. Either way
		// the caller gets the same result as a failed ground check.
		if (dependencies.get("world") == null) {
			if (!dependencies.containsKey("world"))
				GarriTroMod.LOGGER.warn("Failed to load dependency world for procedure Glowtree1diaoyong!");
			return false;
		}
		if (dependencies.get("x") == null) {
			if (!dependencies.containsKey("x"))
				GarriTroMod.LOGGER.warn("Failed to load dependency x for procedure Glowtree1diaoyong!");
			return false;
		}
		if (dependencies.get("y") == null) {
			if (!dependencies.containsKey("y"))
				GarriTroMod.LOGGER.warn("Failed to load dependency y for procedure Glowtree1diaoyong!");
			return false;
		}
		if (dependencies.get("z") == null) {
			if (!dependencies.containsKey("z"))
				GarriTroMod.LOGGER.warn("Failed to load dependency z for procedure Glowtree1diaoyong!");
			return false;
		}
		IWorld world = (IWorld) dependencies.get("world");
		// Integer values are widened to double; any other type is cast to Double, so a Long or
		// Float here throws ClassCastException.
		double x = dependencies.get("x") instanceof Integer ? (int) dependencies.get("x") : (double) dependencies.get("x");
		double y = dependencies.get("y") instanceof Integer ? (int) dependencies.get("y") : (double) dependencies.get("y");
		double z = dependencies.get("z") instanceof Integer ? (int) dependencies.get("z") : (double) dependencies.get("z");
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
		EnableSoilReplacement = false;
		// With this true, both passes take the tag branches. The == comparisons against Air and
		// TopSoil run only when it is false, while UnderSoil still supplies the block that gets
		// written.
		EnableTagSupport = true;
		// Locale.ENGLISH keeps the lowercasing independent of the default locale before each name
		// is parsed as a ResourceLocation.
		AirTagName = "forge:oak_air";
		UnderSoilTagName = "forge:oak_under_soil";
		TopSoilTagName = "forge:oak_top_soil";
		TopSoil = new ItemStack(Blocks.field_196658_i);
		UnderSoil = new ItemStack(Blocks.field_150346_d);
		Air = new ItemStack(Blocks.field_150350_a);
		// The footprint starts one block past the origin on X and Z. With x = 10 and z = -4 it
		// covers X 11 to 17 and Z -3 to 3, while y is never offset.
		PositionOffsetX = x + 1;
		PositionOffsetZ = z + 1;
		StructureSizeX = 7;
		StructureSizeZ = 7;
		PositionX = 0;
		PositionZ = 0;
		// PositionX2 holds the row's starting X, so PositionX can be reset after the inner loop
		// has advanced it seven times.
		PositionX2 = PositionX;
		DontSpawnStructure = false;
		// Every column of the footprint must be air above top soil above under soil
		l1: for (int index0 = 0; index0 < (int) (StructureSizeZ); index0++) {
			for (int index1 = 0; index1 < (int) (StructureSizeX); index1++) {
				if (EnableTagSupport) {
					// Short-circuit && means y and y-1 are read only after the block above has
					// passed. Each tag is queried again by name for every column.
					if (!(BlockTags.func_199896_a().func_241834_b(new ResourceLocation((AirTagName).toLowerCase(Locale.ENGLISH))).func_230235_a_(world.func_180495_p(new BlockPos(PositionOffsetX + PositionX, y + 1, PositionOffsetZ + PositionZ)).func_177230_c())
							&& BlockTags.func_199896_a().func_241834_b(new ResourceLocation((TopSoilTagName).toLowerCase(Locale.ENGLISH))).func_230235_a_(world.func_180495_p(new BlockPos(PositionOffsetX + PositionX, y, PositionOffsetZ + PositionZ)).func_177230_c())
							&& BlockTags.func_199896_a().func_241834_b(new ResourceLocation((UnderSoilTagName).toLowerCase(Locale.ENGLISH))).func_230235_a_(world.func_180495_p(new BlockPos(PositionOffsetX + PositionX, y - 1, PositionOffsetZ + PositionZ)).func_177230_c()))) {
						DontSpawnStructure = true;
						// The labelled break skips the resets to false below, so the flag stays
						// true and the first bad column refuses the whole placement.
						break l1;
					}
				} else {
					// Compares Block instances, so state properties are ignored. toBlock maps a
					// stack to a BlockState taken from its BlockItem's block, or from
					// Blocks.field_150350_a when the item is not a BlockItem.
					if (!(world.func_180495_p(new BlockPos(PositionOffsetX + PositionX, y + 1, PositionOffsetZ + PositionZ)).func_177230_c() == new Object() {
						public BlockState toBlock(ItemStack _stk) {
							if (_stk.func_77973_b() instanceof BlockItem)
								return ((BlockItem) _stk.func_77973_b()).func_179223_d().func_176223_P();
							return Blocks.field_150350_a.func_176223_P();
						}
					}.toBlock(Air).func_177230_c() && world.func_180495_p(new BlockPos(PositionOffsetX + PositionX, y, PositionOffsetZ + PositionZ)).func_177230_c() == new Object() {
						public BlockState toBlock(ItemStack _stk) {
							if (_stk.func_77973_b() instanceof BlockItem)
								return ((BlockItem) _stk.func_77973_b()).func_179223_d().func_176223_P();
							return Blocks.field_150350_a.func_176223_P();
						}
					}.toBlock(TopSoil).func_177230_c() && world.func_180495_p(new BlockPos(PositionOffsetX + PositionX, y - 1, PositionOffsetZ + PositionZ)).func_177230_c() == new Object() {
						public BlockState toBlock(ItemStack _stk) {
							if (_stk.func_77973_b() instanceof BlockItem)
								return ((BlockItem) _stk.func_77973_b()).func_179223_d().func_176223_P();
							return Blocks.field_150350_a.func_176223_P();
						}
					}.toBlock(UnderSoil).func_177230_c())) {
						DontSpawnStructure = true;
						break l1;
					}
				}
				PositionX = PositionX + 1;
				DontSpawnStructure = false;
			}
			PositionX = PositionX2;
			PositionZ = PositionZ + 1;
			DontSpawnStructure = false;
		}
		// The flag is false here only when all 49 columns passed.
		if (!DontSpawnStructure) {
			PositionX = 0;
			PositionZ = 0;
			for (int index2 = 0; index2 < (int) (StructureSizeZ); index2++) {
				for (int index3 = 0; index3 < (int) (StructureSizeX); index3++) {
					if (!EnableTagSupport) {
						// Without tag support, this compares the block below the origin level with
						// the TopSoil block itself. Only exact matches are replaced.
						if (world.func_180495_p(new BlockPos(PositionOffsetX + PositionX, y - 1, PositionOffsetZ + PositionZ)).func_177230_c() == new Object() {
							public BlockState toBlock(ItemStack _stk) {
								if (_stk.func_77973_b() instanceof BlockItem)
									return ((BlockItem) _stk.func_77973_b()).func_179223_d().func_176223_P();
								return Blocks.field_150350_a.func_176223_P();
							}
						}.toBlock(TopSoil).func_177230_c()) {
							{
								BlockPos _bp = new BlockPos(PositionOffsetX + PositionX, y - 1, PositionOffsetZ + PositionZ);
								BlockState _bs = new Object() {
									public BlockState toBlock(ItemStack _stk) {
										if (_stk.func_77973_b() instanceof BlockItem)
											return ((BlockItem) _stk.func_77973_b()).func_179223_d().func_176223_P();
										return Blocks.field_150350_a.func_176223_P();
									}
								}.toBlock(UnderSoil);
								world.func_180501_a(_bp, _bs, 3);
							}
						}
					} else {
						// With tag support, the replacement test uses the top soil tag.
						if (BlockTags.func_199896_a().func_241834_b(new ResourceLocation((TopSoilTagName).toLowerCase(Locale.ENGLISH))).func_230235_a_(world.func_180495_p(new BlockPos(PositionOffsetX + PositionX, y - 1, PositionOffsetZ + PositionZ)).func_177230_c())) {
							{
								// Only y-1 is tested and rewritten; the blocks at y and y+1 that
								// the first pass checked stay as they are.
								BlockPos _bp = new BlockPos(PositionOffsetX + PositionX, y - 1, PositionOffsetZ + PositionZ);
								BlockState _bs = new Object() {
									public BlockState toBlock(ItemStack _stk) {
										if (_stk.func_77973_b() instanceof BlockItem)
											return ((BlockItem) _stk.func_77973_b()).func_179223_d().func_176223_P();
										return Blocks.field_150350_a.func_176223_P();
									}
								}.toBlock(UnderSoil);
								world.func_180501_a(_bp, _bs, 3);
							}
						}
					}
					PositionX = PositionX + 1;
				}
				if (DontSpawnStructure) {
					break;
				}
				PositionX = PositionX2;
				PositionZ = PositionZ + 1;
			}
			// True is returned once this pass ends, whether it replaced 49 blocks or none.
			return true;
		}
		return false;
	}
}
