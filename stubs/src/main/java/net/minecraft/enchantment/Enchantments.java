// Stand-in for Minecraft's vanilla enchantments that the mod names, under their SRG field names.
package net.minecraft.enchantment;

import net.minecraft.util.ResourceLocation;

public class Enchantments {
	public static final Enchantment field_185306_r = new Enchantment().setRegistryName(new ResourceLocation("field_185306_r"));
	public static final Enchantment field_185308_t = new Enchantment().setRegistryName(new ResourceLocation("field_185308_t"));
}
