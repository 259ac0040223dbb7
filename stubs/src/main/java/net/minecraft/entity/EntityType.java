// Stand-in for Minecraft's entity type.
package net.minecraft.entity;

import net.minecraft.entity.item.ItemEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.registries.ForgeRegistryEntry;

public class EntityType<T extends Entity> extends ForgeRegistryEntry<EntityType<?>> {
	public static final EntityType<ItemEntity> field_200765_E = new EntityType<>();
	public static final EntityType<PlayerEntity> field_200729_aH = new EntityType<>();
	// The vanilla creatures that the biomes spawn, under their SRG field names.
	public static final EntityType<?> field_200737_ac = new EntityType<>().setRegistryName(new ResourceLocation("field_200737_ac"));
	public static final EntityType<?> field_200796_j = new EntityType<>().setRegistryName(new ResourceLocation("field_200796_j"));
	public static final EntityType<?> field_226289_e_ = new EntityType<>().setRegistryName(new ResourceLocation("field_226289_e_"));
	public static final EntityType<?> field_200786_Z = new EntityType<>().setRegistryName(new ResourceLocation("field_200786_Z"));
}
