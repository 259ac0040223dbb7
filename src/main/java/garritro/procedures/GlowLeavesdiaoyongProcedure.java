/*
 * Checks a 5 × 5 area offset one block in x and z from the given position. If every column fits a
 * three-layer soil profile, it converts matching blocks at y - 1 into the under-soil block and
 * returns true. The check and the conversion are two passes over the same grid, and they share the
 * PositionX and PositionZ cursors, which are reset between passes. With EnableTagSupport set,
 * matching uses the block tags named by the three tag-name strings; otherwise it compares against
 * blocks taken from the three ItemStacks. Missing inputs or any failing column return false, and
 * since the first pass only reads, nothing has been changed at that point.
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

public class GlowLeavesdiaoyongProcedure {

	/**
	 * Uses the same dependency checks as the other procedures, returning false instead of running.
	 */
	public static boolean executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("world") == null) {
			if (!dependencies.containsKey("world"))
				GarriTroMod.LOGGER.warn("Failed to load dependency world for procedure GlowLeavesdiaoyong!");
			return false;
		}
		if (dependencies.get("x") == null) {
			if (!dependencies.containsKey("x"))
				GarriTroMod.LOGGER.warn("Failed to load dependency x for procedure GlowLeavesdiaoyong!");
			return false;
		}
		if (dependencies.get("y") == null) {
			if (!dependencies.containsKey("y"))
				GarriTroMod.LOGGER.warn("Failed to load dependency y for procedure GlowLeavesdiaoyong!");
			return false;
		}
		if (dependencies.get("z") == null) {
			if (!dependencies.containsKey("z"))
				GarriTroMod.LOGGER.warn("Failed to load dependency z for procedure GlowLeavesdiaoyong!");
			return false;
		}
		IWorld world = (IWorld) dependencies.get("world");
		double x = dependencies.get("x") instanceof Integer ? (int) dependencies.get("x") : (double) dependencies.get("x");
		double y = dependencies.get("y") instanceof Integer ? (int) dependencies.get("y") : (double) dependencies.get("y");
		double z = dependencies.get("z") instanceof Integer ? (int) dependencies.get("z") : (double) dependencies.get("z");
		// These locals start with neutral values and only take their working settings in the
		// assignments below.
		double PositionZ = 0;
		double StructureSizeX = 0;
		ItemStack UnderSoil = ItemStack.field_190927_a;
		ItemStack Air = ItemStack.field_190927_a;
		ItemStack TopSoil = ItemStack.field_190927_a;
		double StructureSizeZ = 0;
		double PositionX = 0;
		double PositionX2 = 0;
		boolean DontSpawnStructure = false;
		double PositionOffsetZ = 0;
		double PositionOffsetX = 0;
		String AirTagName = "";
		String TopSoilTagName = "";
		String UnderSoilTagName = "";
		boolean EnableTagSupport = false;
		boolean EnableSoilReplacement = false;
		{
			final int _ax = 1;
			// The area starts one block past the given position. With x = 10 it covers x = 11
			// through 15, as PositionX runs from 0 to 4.
			PositionOffsetX = x + _ax;
		}
		{
			final int _az = 1;
			PositionOffsetZ = z + _az;
		}
		// Size and switches are fixed here. Because EnableTagSupport is true, the tag branches
		// run, and of the ItemStacks only UnderSoil is used, to pick the block written in the
		// second pass.
		StructureSizeX = 5;
		StructureSizeZ = 5;
		PositionX = 0;
		PositionZ = 0;
		PositionX2 = PositionX;
		DontSpawnStructure = false;
		EnableSoilReplacement = false;
		EnableTagSupport = true;
		AirTagName = "forge:oak_air";
		UnderSoilTagName = "forge:oak_under_soil";
		TopSoilTagName = "forge:oak_top_soil";
		TopSoil = new ItemStack(Blocks.field_196658_i);
		UnderSoil = new ItemStack(Blocks.field_150346_d);
		Air = new ItemStack(Blocks.field_150350_a);
		// every column of the area must have air above, top soil and under soil; the first mismatch stops the check
		for (int index0 = 0; index0 < (int) (StructureSizeZ); index0++) {
			for (int index1 = 0; index1 < (int) (StructureSizeX); index1++) {
				if (EnableTagSupport) {
					// A column fails if the block at y + 1 is not in the air tag, the block at y
					// is not in the top-soil tag, or the block at y - 1 is not in the under-soil
					// tag. Tag names are lowercased with Locale.ENGLISH because ResourceLocation
					// accepts only lowercase paths.
					DontSpawnStructure = (!(BlockTags.func_199896_a().func_241834_b(new ResourceLocation(AirTagName.toLowerCase(Locale.ENGLISH)))
							.func_230235_a_(
									world.func_180495_p(new BlockPos((PositionOffsetX + PositionX), (y + 1), (PositionOffsetZ + PositionZ))).func_177230_c()))
							|| (!(BlockTags.func_199896_a().func_241834_b(new ResourceLocation(TopSoilTagName.toLowerCase(Locale.ENGLISH)))
									.func_230235_a_(world.func_180495_p(new BlockPos((PositionOffsetX + PositionX), y, (PositionOffsetZ + PositionZ)))
											.func_177230_c()))
									|| !(BlockTags.func_199896_a().func_241834_b(new ResourceLocation(UnderSoilTagName.toLowerCase(Locale.ENGLISH)))
											.func_230235_a_(world.func_180495_p(new BlockPos((PositionOffsetX + PositionX), (y - 1), (PositionOffsetZ + PositionZ)))
													.func_177230_c()))));
				} else {
					// Without tags, each layer must be exactly the block held by the matching
					// ItemStack, so any other block fails the column.
					DontSpawnStructure = (!(world.func_180495_p(new BlockPos((PositionOffsetX + PositionX), (y + 1), (PositionOffsetZ + PositionZ)))
							.func_177230_c() == new Object() {
								// Turns a stack into its block's default state. A stack whose item
								// is not a BlockItem maps to field_150350_a's default state.
								public BlockState toBlock(ItemStack _stack) {
									if (_stack.func_77973_b() instanceof BlockItem)
										return ((BlockItem) _stack.func_77973_b()).func_179223_d().func_176223_P();
									return Blocks.field_150350_a.func_176223_P();
								}
							}.toBlock(Air).func_177230_c()))
							|| (!(world.func_180495_p(new BlockPos((PositionOffsetX + PositionX), y, (PositionOffsetZ + PositionZ))).func_177230_c() == new Object() {
								public BlockState toBlock(ItemStack _stack) {
									if (_stack.func_77973_b() instanceof BlockItem)
										return ((BlockItem) _stack.func_77973_b()).func_179223_d().func_176223_P();
									return Blocks.field_150350_a.func_176223_P();
								}
							}.toBlock(TopSoil).func_177230_c()))
							|| !(world.func_180495_p(new BlockPos((PositionOffsetX + PositionX), (y - 1), (PositionOffsetZ + PositionZ))).func_177230_c() == new Object() {
								public BlockState toBlock(ItemStack _stack) {
									if (_stack.func_77973_b() instanceof BlockItem)
										return ((BlockItem) _stack.func_77973_b()).func_179223_d().func_176223_P();
									return Blocks.field_150350_a.func_176223_P();
								}
							}.toBlock(UnderSoil).func_177230_c());
				}
				// PositionX advances before the break test, so on failure it ends one past the
				// failing column. This is harmless because the second pass resets both cursors.
				PositionX = PositionX + 1;
				if (DontSpawnStructure) {
					break;
				}
			}
			// Resetting PositionX to PositionX2, which is 0, starts the next row at the area's
			// first column.
			PositionX = PositionX2;
			PositionZ = PositionZ + 1;
			if (DontSpawnStructure) {
				break;
			}
		}
		if (!DontSpawnStructure) {
			// Reached only after all 25 columns matched, so the conversion never runs on a partly
			// valid area.
			PositionX = 0;
			PositionZ = 0;
			for (int index2 = 0; index2 < (int) (StructureSizeZ); index2++) {
				for (int index3 = 0; index3 < (int) (StructureSizeX); index3++) {
					if (!EnableTagSupport) {
						// In non-tag mode, a block at y - 1 that equals the TopSoil block is
						// replaced by the UnderSoil block, and any other block is left as it is.
						if ((world.func_180495_p(new BlockPos((PositionOffsetX + PositionX), (y - 1), (PositionOffsetZ + PositionZ))).func_177230_c() == new Object() {
							public BlockState toBlock(ItemStack _stack) {
								if (_stack.func_77973_b() instanceof BlockItem)
									return ((BlockItem) _stack.func_77973_b()).func_179223_d().func_176223_P();
								return Blocks.field_150350_a.func_176223_P();
							}
						}.toBlock(TopSoil).func_177230_c())) {
							{
								BlockPos _bp = new BlockPos((PositionOffsetX + PositionX), (y - 1), (PositionOffsetZ + PositionZ));
								BlockState _bs = new Object() {
									public BlockState toBlock(ItemStack _stack) {
										if (_stack.func_77973_b() instanceof BlockItem)
											return ((BlockItem) _stack.func_77973_b()).func_179223_d().func_176223_P();
										return Blocks.field_150350_a.func_176223_P();
									}
								}.toBlock(UnderSoil);
								world.func_180501_a(_bp, _bs, 3);
							}
						}
					} else {
						// In tag mode, any block at y - 1 in the top-soil tag becomes the
						// UnderSoil block's default state, and blocks outside the tag stay
						// unchanged.
						if (BlockTags.func_199896_a().func_241834_b(new ResourceLocation(TopSoilTagName.toLowerCase(Locale.ENGLISH))).func_230235_a_(
								world.func_180495_p(new BlockPos((PositionOffsetX + PositionX), (y - 1), (PositionOffsetZ + PositionZ))).func_177230_c())) {
							{
								BlockPos _bp = new BlockPos((PositionOffsetX + PositionX), (y - 1), (PositionOffsetZ + PositionZ));
								BlockState _bs = new Object() {
									public BlockState toBlock(ItemStack _stack) {
										if (_stack.func_77973_b() instanceof BlockItem)
											return ((BlockItem) _stack.func_77973_b()).func_179223_d().func_176223_P();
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
			// Returning true reports that the area passed the check and its top-soil blocks at y -
			// 1 were converted. A failed check falls through to false.
			return true;
		}
		return false;
	}
}
