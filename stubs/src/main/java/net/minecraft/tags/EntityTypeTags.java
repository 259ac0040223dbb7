// Stand-in for Minecraft's entity type tags.
package net.minecraft.tags;

import net.minecraft.entity.EntityType;

public class EntityTypeTags {
	/**
	 * Filled from class-path files, not from loaded data packs.
	 */
	private static final ITagCollection<EntityType<?>> COLLECTION = new ITagCollection<>("entity_types", EntityType::getRegistryName);

	public static ITagCollection<EntityType<?>> func_219762_a() {
		return COLLECTION;
	}
}
