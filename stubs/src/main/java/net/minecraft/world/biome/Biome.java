// Stand-in for Minecraft's biome: its rain, ambience, spawns and generation settings.
package net.minecraft.world.biome;

import net.minecraftforge.registries.ForgeRegistryEntry;

public class Biome extends ForgeRegistryEntry<Biome> {
	public final RainType precipitation;
	public final BiomeAmbience ambience;
	public final MobSpawnInfo spawns;
	public final BiomeGenerationSettings generation;

	private Biome(Builder builder) {
		precipitation = builder.precipitation;
		ambience = builder.ambience;
		spawns = builder.spawns;
		generation = builder.generation;
	}

	public enum RainType {
		RAIN, SNOW
	}

	public enum Category {
		NONE, EXTREME_HILLS, OCEAN, PLAINS
	}

	public static class Builder {
		private RainType precipitation;
		private BiomeAmbience ambience;
		private MobSpawnInfo spawns;
		private BiomeGenerationSettings generation;

		public Builder func_205415_a(RainType precipitation) {
			this.precipitation = precipitation;
			return this;
		}

		public Builder func_205419_a(Category category) {
			return this;
		}

		public Builder func_205421_a(float depth) {
			return this;
		}

		public Builder func_205420_b(float scale) {
			return this;
		}

		public Builder func_205414_c(float temperature) {
			return this;
		}

		public Builder func_205417_d(float downfall) {
			return this;
		}

		public Builder func_235097_a_(BiomeAmbience ambience) {
			this.ambience = ambience;
			return this;
		}

		public Builder func_242458_a(MobSpawnInfo spawns) {
			this.spawns = spawns;
			return this;
		}

		public Builder func_242457_a(BiomeGenerationSettings generation) {
			this.generation = generation;
			return this;
		}

		/**
		 * Category, depth, scale, temperature and downfall are dropped in this stub, and building
		 * never checks for unset settings, unlike Minecraft, whose build throws when any is
		 * missing.
		 */
		public Biome func_242455_a() {
			return new Biome(this);
		}
	}
}
