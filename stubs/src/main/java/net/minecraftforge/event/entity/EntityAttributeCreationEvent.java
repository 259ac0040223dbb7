// Stand-in for Forge's event that collects the attribute maps of entity types.
package net.minecraftforge.event.entity;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.entity.EntityType;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.ai.attributes.AttributeModifierMap;
import net.minecraftforge.eventbus.api.Event;

public class EntityAttributeCreationEvent extends Event {
	private final Map<EntityType<?>, Object> attributes;

	public EntityAttributeCreationEvent(Map<EntityType<?>, Object> attributes) {
		this.attributes = attributes;
	}

	/**
	 * This stub stores the new map before throwing on a duplicate, so the later map replaces the
	 * earlier one; Forge checks before storing.
	 */
	public void put(EntityType<? extends LivingEntity> type, AttributeModifierMap map) {
		if (attributes.put(type, map) != null)
			throw new IllegalStateException("Duplicate DefaultAttributes entry: " + type.getRegistryName());
	}
}
