/*
 * Builds and registers a snowy biome whose surface is SnowGrassBlockBlock, then adds it to Forge's
 * ICY biome list and the HILLS dictionary type. The constructor attaches a private handler to the
 * mod event bus. That handler builds the Biome during biome registry registration and stores it in
 * the static field. init runs at common setup and reads that field to build the registry key used
 * in both Forge calls. It relies on registration having already run.
 */
package garritro.world.biome;

import net.minecraft.block.Blocks;
import net.minecraft.util.RegistryKey;
import net.minecraft.util.registry.Registry;
import net.minecraft.util.registry.WorldGenRegistries;
import net.minecraft.world.biome.Biome;
import net.minecraft.world.biome.BiomeAmbience;
import net.minecraft.world.biome.BiomeGenerationSettings;
import net.minecraft.world.biome.DefaultBiomeFeatures;
import net.minecraft.world.biome.MobSpawnInfo;
import net.minecraft.world.gen.GenerationStage;
import net.minecraft.world.gen.feature.Feature;
import net.minecraft.world.gen.feature.Features;
import net.minecraft.world.gen.feature.structure.StructureFeatures;
import net.minecraft.world.gen.placement.NoiseDependant;
import net.minecraft.world.gen.placement.Placement;
import net.minecraft.world.gen.surfacebuilders.SurfaceBuilder;
import net.minecraft.world.gen.surfacebuilders.SurfaceBuilderConfig;
import net.minecraftforge.common.BiomeDictionary;
import net.minecraftforge.common.BiomeManager;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

import garritro.GarriTroModElements;
import garritro.block.SnowGrassBlockBlock;

@GarriTroModElements.ModElement.Tag
public class FrostHillBiome extends GarriTroModElements.ModElement {

	/**
	 * Set by the registration handler and read by init; it stays null until the Biome registry
	 * event has fired.
	 */
	public static Biome biome;

	public FrostHillBiome(GarriTroModElements instance) {
		super(instance, 300);
		// Registry events are posted on the mod bus, so the handler is registered there, not on
		// the Forge bus.
		FMLJavaModLoadingContext.get().getModEventBus().register(new BiomeRegisterHandler());
	}

	private static class BiomeRegisterHandler {

		@SuppressWarnings("unchecked")
		@SubscribeEvent
		public void registerBiomes(RegistryEvent.Register<Biome> event) {
			// Guard so that a repeated registry event does not build and register a second Biome
			// instance.
			if (biome == null) {
				BiomeAmbience effects = new BiomeAmbience.Builder().func_235239_a_(12638463).func_235246_b_(4159204).func_235248_c_(329011).func_242539_d(7972607).func_242540_e(-1)
						.func_242541_f(-9924647).func_235238_a_();
				// SurfaceBuilderConfig takes top, under and underwater states: SnowGrassBlockBlock
				// is on top, with the same vanilla block used both below and underwater.
				BiomeGenerationSettings.Builder biomeGenerationSettings = new BiomeGenerationSettings.Builder().func_242517_a(SurfaceBuilder.field_215396_G.func_242929_a(
						new SurfaceBuilderConfig(SnowGrassBlockBlock.block.func_176223_P(), Blocks.field_150346_d.func_176223_P(), Blocks.field_150346_d.func_176223_P())));
				biomeGenerationSettings.func_242516_a(StructureFeatures.field_244157_w);
				// Adds one vegetal decoration whose count comes from NoiseDependant(-0.8, 5, 1): 5
				// where the noise is below -0.8, and 1 elsewhere.
				biomeGenerationSettings.func_242513_a(GenerationStage.Decoration.VEGETAL_DECORATION,
						Feature.field_227248_z_.func_225566_b_(Features.Configs.field_243977_a).func_227228_a_(Features.Placements.field_244002_m)
								.func_227228_a_(Placement.field_242900_d.func_227446_a_(new NoiseDependant(-0.8, 5, 1))));
				DefaultBiomeFeatures.func_243738_d(biomeGenerationSettings);
				DefaultBiomeFeatures.func_243750_j(biomeGenerationSettings);
				DefaultBiomeFeatures.func_243730_an(biomeGenerationSettings);
				// No spawners are added to this builder, so the biome gets only what the builder
				// starts with.
				MobSpawnInfo.Builder mobSpawnInfo = new MobSpawnInfo.Builder().func_242571_a();
				// Consumes the ambience, spawn and generation settings built above; the result is
				// the single Biome instance this class keeps.
				biome = (new Biome.Builder().func_205415_a(Biome.RainType.SNOW).func_205419_a(Biome.Category.EXTREME_HILLS).func_205421_a(0.7f).func_205420_b(0.2f).func_205414_c(-0.6f)
						.func_205417_d(1f).func_235097_a_(effects).func_242458_a(mobSpawnInfo.func_242577_b()).func_242457_a(biomeGenerationSettings.func_242508_a()).func_242455_a());
				// The registry name is set before register is called; it is the id under which the
				// biome is stored.
				event.getRegistry().register(biome.setRegistryName("the_other_shore:frost_hill"));
			}
		}

	}

	@Override
	public void init(FMLCommonSetupEvent event) {
		// Builds the RegistryKey from the biome registered earlier and tags it HILLS in Forge's
		// biome dictionary.
		BiomeDictionary.addTypes(RegistryKey.func_240903_a_(Registry.field_239720_u_, WorldGenRegistries.field_243657_i.func_177774_c(biome)),
				new BiomeDictionary.Type[] { BiomeDictionary.Type.HILLS });
		// Adds the same key to the ICY list with weight 10, so it is picked in proportion to 10
		// against the other ICY entries.
		BiomeManager.addBiome(BiomeManager.BiomeType.ICY, new BiomeManager.BiomeEntry(RegistryKey.func_240903_a_(Registry.field_239720_u_, WorldGenRegistries.field_243657_i.func_177774_c(biome)), 10));
	}
}
