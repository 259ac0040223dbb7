// Stand-in for Minecraft's villager profession.
package net.minecraft.entity.merchant.villager;

import net.minecraft.util.ResourceLocation;
import net.minecraftforge.registries.ForgeRegistryEntry;

/**
 * Bare entries, without Minecraft's work station, items and sound.
 */
public class VillagerProfession extends ForgeRegistryEntry<VillagerProfession> {
	public static final VillagerProfession field_221164_n = new VillagerProfession().setRegistryName(new ResourceLocation("field_221164_n"));
	public static final VillagerProfession field_221165_o = new VillagerProfession().setRegistryName(new ResourceLocation("field_221165_o"));
}
