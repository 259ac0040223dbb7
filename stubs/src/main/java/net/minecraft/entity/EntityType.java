// Stand-in for Minecraft's entity type: how to build its entities, their kind and size.
package net.minecraft.entity;

import java.util.function.BiFunction;

import net.minecraft.entity.item.ItemEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.World;
import net.minecraftforge.fml.network.FMLPlayMessages;
import net.minecraftforge.registries.ForgeRegistryEntry;

/**
 * Keeps only the factory, classification, width and client factory, and the builder drops every
 * other setting, unlike Minecraft, which carries all of its settings into the type.
 */
public class EntityType<T extends Entity> extends ForgeRegistryEntry<EntityType<?>> {
	public static final EntityType<ItemEntity> field_200765_E = new EntityType<>();
	public static final EntityType<PlayerEntity> field_200729_aH = new EntityType<>();
	// The vanilla creatures that the biomes spawn, under their SRG field names.
	public static final EntityType<?> field_200737_ac = new EntityType<>().setRegistryName(new ResourceLocation("field_200737_ac"));
	public static final EntityType<?> field_200796_j = new EntityType<>().setRegistryName(new ResourceLocation("field_200796_j"));
	public static final EntityType<?> field_226289_e_ = new EntityType<>().setRegistryName(new ResourceLocation("field_226289_e_"));
	public static final EntityType<?> field_200786_Z = new EntityType<>().setRegistryName(new ResourceLocation("field_200786_Z"));
	private final IFactory<T> factory;
	private final EntityClassification classification;
	final float width;
	private final BiFunction<FMLPlayMessages.SpawnEntity, World, T> clientFactory;

	public EntityType() {
		this(null, null, 0, null);
	}

	private EntityType(IFactory<T> factory, EntityClassification classification, float width, BiFunction<FMLPlayMessages.SpawnEntity, World, T> clientFactory) {
		this.factory = factory;
		this.classification = classification;
		this.width = width;
		this.clientFactory = clientFactory;
	}

	/** Builds a new entity of this type in the world. */
	public T func_200721_a(World world) {
		return factory.create(this, world);
	}

	public EntityClassification func_220339_d() {
		return classification;
	}

	/** How a client builds the entity from its spawn message. */
	public T customClientSpawn(FMLPlayMessages.SpawnEntity packet, World world) {
		return clientFactory != null ? clientFactory.apply(packet, world) : func_200721_a(world);
	}

	public interface IFactory<T extends Entity> {
		T create(EntityType<T> type, World world);
	}

	public static class Builder<T extends Entity> {
		private final IFactory<T> factory;
		private final EntityClassification classification;
		private float width = 0.6F;
		private BiFunction<FMLPlayMessages.SpawnEntity, World, T> clientFactory;

		private Builder(IFactory<T> factory, EntityClassification classification) {
			this.factory = factory;
			this.classification = classification;
		}

		public static <T extends Entity> Builder<T> func_220322_a(IFactory<T> factory, EntityClassification classification) {
			return new Builder<>(factory, classification);
		}

		/** The stand-in has no network, so the tracking settings are not kept. */
		public Builder<T> setShouldReceiveVelocityUpdates(boolean value) {
			return this;
		}

		public Builder<T> setTrackingRange(int range) {
			return this;
		}

		public Builder<T> setUpdateInterval(int interval) {
			return this;
		}

		public Builder<T> setCustomClientFactory(BiFunction<FMLPlayMessages.SpawnEntity, World, T> clientFactory) {
			this.clientFactory = clientFactory;
			return this;
		}

		public Builder<T> func_220320_c() {
			return this;
		}

		/**
		 * Only the width is kept and the height is dropped, where Minecraft keeps both as the
		 * entity's size.
		 */
		public Builder<T> func_220321_a(float width, float height) {
			this.width = width;
			return this;
		}

		/**
		 * The id goes unused in this stub.
		 */
		public EntityType<T> func_206830_a(String id) {
			return new EntityType<>(factory, classification, width, clientFactory);
		}
	}
}
