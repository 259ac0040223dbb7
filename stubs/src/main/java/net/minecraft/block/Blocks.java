// Stand-in for Minecraft's vanilla blocks that the mod names, under their ids where the mod tells them, else their SRG field names.
package net.minecraft.block;

import net.minecraft.block.material.Material;
import net.minecraft.item.BlockItem;
import net.minecraft.item.Item;
import net.minecraft.util.ResourceLocation;

public class Blocks {
	public static final Block field_150350_a = block("air", Material.field_151579_a);
	public static final Block field_150348_b = block("field_150348_b", Material.field_151576_e);
	public static final Block field_150365_q = block("field_150365_q", Material.field_151576_e);
	public static final Block field_150366_p = block("field_150366_p", Material.field_151576_e);
	public static final Block field_150450_ax = block("field_150450_ax", Material.field_151576_e);
	public static final Block field_150352_o = block("field_150352_o", Material.field_151576_e);
	public static final Block field_150369_x = block("field_150369_x", Material.field_151576_e);
	public static final Block field_150482_ag = block("field_150482_ag", Material.field_151576_e);
	public static final Block field_150412_bA = block("field_150412_bA", Material.field_151576_e);
	public static final Block field_196650_c = block("field_196650_c", Material.field_151576_e);
	public static final Block field_196654_e = block("field_196654_e", Material.field_151576_e);
	public static final Block field_196656_g = block("field_196656_g", Material.field_151576_e);
	public static final Block field_196658_i = block("grass_block", Material.field_151577_b);
	public static final Block field_150346_d = block("dirt", Material.field_151578_c);
	public static final Block field_150403_cj = block("packed_ice", Material.field_151598_x);
	public static final Block field_196604_cC = block("field_196604_cC", Material.field_151598_x);
	public static final Block field_150351_n = block("field_150351_n", Material.field_151578_c);
	/**
	 * The slime block and sand get the same material as dirt here, unlike Minecraft, where each of
	 * the three has a material of its own.
	 */
	public static final Block field_180399_cE = block("slime_block", Material.field_151578_c);
	public static final Block field_201941_jj = block("cave_air", Material.field_151579_a);
	public static final Block field_150354_m = block("sand", Material.field_151578_c);

	// The blocks that the mod takes as item stacks have their block items.
	static {
		// Only these five get block items here; in Minecraft every block in this class except the
		// air blocks has an item.
		for (Block block : new Block[] { field_196658_i, field_150346_d, field_150354_m, field_150403_cj, field_180399_cE })
			new BlockItem(block, new Item.Properties()).setRegistryName(block.getRegistryName());
	}

	private static Block block(String name, Material material) {
		return new Block(AbstractBlock.Properties.func_200945_a(material)).setRegistryName(new ResourceLocation(name));
	}
}
