/*
 * Builds and registers a snowy biome with one vanilla block on the surface and another underwater,
 * plus one creature spawner, and adds it to Forge's COOL list. The constructor puts a private
 * handler on the mod event bus. The handler builds the Biome once during biome registry
 * registration and stores it in the static field. init runs at common setup and reads that field
 * to form the biome's key.
 */
package garritro.world.biome;

import net.minecraft.block.Blocks;
import net.minecraft.entity.EntityClassification;
import net.minecraft.entity.EntityType;
import net.minecraft.util.RegistryKey;
import net.minecraft.util.registry.Registry;
import net.minecraft.util.registry.WorldGenRegistries;
import net.minecraft.world.biome.Biome;
import net.minecraft.world.biome.BiomeAmbience;
import net.minecraft.world.biome.BiomeGenerationSettings;
import net.minecraft.world.biome.DefaultBiomeFeatures;
import net.minecraft.world.biome.MobSpawnInfo;
import net.minecraft.world.gen.surfacebuilders.SurfaceBuilder;
import net.minecraft.world.gen.surfacebuilders.SurfaceBuilderConfig;
import net.minecraftforge.common.BiomeManager;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

import garritro.GarriTroModElements;

@GarriTroModElements.ModElement.Tag
public class IcePeakHillBiome extends GarriTroModElements.ModElement {

	/**
	 * Remains null until registerBiomes runs; init needs it to be set.
	 */
	public static Biome biome;

	public IcePeakHillBiome(GarriTroModElements instance) {
		super(instance, 326);
		// Registry events arrive on the mod bus, so the handler is registered there.
		FMLJavaModLoadingContext.get().getModEventBus().register(new BiomeRegisterHandler());
	}

	private static class BiomeRegisterHandler {

		@SuppressWarnings("unchecked")
		@SubscribeEvent
		public void registerBiomes(RegistryEvent.Register<Biome> event) {
			// Guard against building and registering a second Biome if the event fires again.
			if (biome == null) {
				BiomeAmbience effects = new BiomeAmbience.Builder().func_235239_a_(12638463).func_235246_b_(4159204).func_235248_c_(329011).func_242539_d(7972607).func_242540_e(-1)
						.func_242541_f(-1).func_235238_a_();
				// Top, under and underwater states: the same vanilla block for top and under, a
				// different one underwater.
				BiomeGenerationSettings.Builder biomeGenerationSettings = new BiomeGenerationSettings.Builder()
						.func_242517_a(SurfaceBuilder.field_215396_G
								.func_242929_a(new SurfaceBuilderConfig(Blocks.field_196604_cC.func_176223_P(), Blocks.field_196604_cC.func_176223_P(), Blocks.field_150403_cj.func_176223_P())));
				DefaultBiomeFeatures.func_243738_d(biomeGenerationSettings);
				DefaultBiomeFeatures.func_243750_j(biomeGenerationSettings);
				DefaultBiomeFeatures.func_243730_an(biomeGenerationSettings);
				MobSpawnInfo.Builder mobSpawnInfo = new MobSpawnInfo.Builder().func_242571_a();
				// Spawners(type, weight, min, max): weight 20, with groups of exactly 4 because
				// min and max are equal.
				mobSpawnInfo.func_242575_a(EntityClassification.CREATURE, new MobSpawnInfo.Spawners(EntityType.field_200786_Z, 20, 4, 4));
				// Category OCEAN with snow as the rain type; all the settings above are consumed
				// in this chain.
				biome = (new Biome.Builder().func_205415_a(Biome.RainType.SNOW).func_205419_a(Biome.Category.OCEAN).func_205421_a(-0.2f).func_205420_b(0.25f).func_205414_c(-0.2f).func_205417_d(1f)
						.func_235097_a_(effects).func_242458_a(mobSpawnInfo.func_242577_b()).func_242457_a(biomeGenerationSettings.func_242508_a()).func_242455_a());
				// The id set here is the one registered and later resolved by init.
				event.getRegistry().register(biome.setRegistryName("the_other_shore:ice_peak_plains"));
			}
		}

	}

	@Override
	public void init(FMLCommonSetupEvent event) {
		// Weight 3 in the COOL list, lower than the 10 the other biomes use, so it is picked less
		// often relative to entries with higher weight.
		BiomeManager.addBiome(BiomeManager.BiomeType.COOL, new BiomeManager.BiomeEntry(RegistryKey.func_240903_a_(Registry.field_239720_u_, WorldGenRegistries.field_243657_i.func_177774_c(biome)), 3));
	}
}
