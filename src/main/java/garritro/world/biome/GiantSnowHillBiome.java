/*
 * Builds and registers a snowy biome whose top and under layers are both AccumulatedSnowBlock,
 * then adds it to Forge's ICY biome list. The constructor puts a private handler on the mod event
 * bus. The handler creates the Biome during biome registry registration and keeps it in the static
 * field. init runs at common setup and reads that field, so it depends on registration having
 * happened first.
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
import net.minecraft.world.gen.feature.structure.StructureFeatures;
import net.minecraft.world.gen.surfacebuilders.SurfaceBuilder;
import net.minecraft.world.gen.surfacebuilders.SurfaceBuilderConfig;
import net.minecraftforge.common.BiomeManager;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

import garritro.GarriTroModElements;
import garritro.block.AccumulatedSnowBlock;

@GarriTroModElements.ModElement.Tag
public class GiantSnowHillBiome extends GarriTroModElements.ModElement {

	/**
	 * Null until the registry handler runs; init reads it afterwards to derive the biome's key.
	 */
	public static Biome biome;

	public GiantSnowHillBiome(GarriTroModElements instance) {
		super(instance, 474);
		// Registry events are posted on the mod bus, which is why the handler goes there.
		FMLJavaModLoadingContext.get().getModEventBus().register(new BiomeRegisterHandler());
	}

	private static class BiomeRegisterHandler {

		@SuppressWarnings("unchecked")
		@SubscribeEvent
		public void registerBiomes(RegistryEvent.Register<Biome> event) {
			// Stops a repeated registry event from creating and registering a second Biome.
			if (biome == null) {
				BiomeAmbience effects = new BiomeAmbience.Builder().func_235239_a_(12638463).func_235246_b_(4159204).func_235248_c_(329011).func_242539_d(7972607).func_242540_e(-1)
						.func_242541_f(-1).func_235238_a_();
				// The config is top, under, underwater: AccumulatedSnowBlock fills both the top
				// and under layers, and a vanilla block is used underwater.
				BiomeGenerationSettings.Builder biomeGenerationSettings = new BiomeGenerationSettings.Builder().func_242517_a(SurfaceBuilder.field_215396_G.func_242929_a(new SurfaceBuilderConfig(
						AccumulatedSnowBlock.block.func_176223_P(), AccumulatedSnowBlock.block.func_176223_P(), Blocks.field_150351_n.func_176223_P())));
				// Two structure features are attached to the settings here, one per call.
				biomeGenerationSettings.func_242516_a(StructureFeatures.field_244135_a);
				biomeGenerationSettings.func_242516_a(StructureFeatures.field_244157_w);
				DefaultBiomeFeatures.func_243738_d(biomeGenerationSettings);
				DefaultBiomeFeatures.func_243750_j(biomeGenerationSettings);
				// No spawners are added, so only the builder's starting spawn data is used.
				MobSpawnInfo.Builder mobSpawnInfo = new MobSpawnInfo.Builder().func_242571_a();
				// Category NONE and snow as the rain type; the settings built above are all passed
				// into this one builder chain.
				biome = (new Biome.Builder().func_205415_a(Biome.RainType.SNOW).func_205419_a(Biome.Category.NONE).func_205421_a(2f).func_205420_b(1f).func_205414_c(-0.6f).func_205417_d(1f)
						.func_235097_a_(effects).func_242458_a(mobSpawnInfo.func_242577_b()).func_242457_a(biomeGenerationSettings.func_242508_a()).func_242455_a());
				// Sets the id before registering; later key lookups find the biome under this
				// name.
				event.getRegistry().register(biome.setRegistryName("the_other_shore:giant_snow_hill"));
			}
		}

	}

	@Override
	public void init(FMLCommonSetupEvent event) {
		// Weight 10 in the ICY list; unlike FrostHillBiome, this adds no dictionary type.
		BiomeManager.addBiome(BiomeManager.BiomeType.ICY, new BiomeManager.BiomeEntry(RegistryKey.func_240903_a_(Registry.field_239720_u_, WorldGenRegistries.field_243657_i.func_177774_c(biome)), 10));
	}
}
