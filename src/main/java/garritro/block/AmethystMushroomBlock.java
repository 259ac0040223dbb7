/*
 * Defines a flower-type block that stays only on WarmthDeepslateBlock.block and is spread by world
 * generation in two biomes. The constructor registers this element on the Forge bus for biome
 * loading and registers a nested handler on the mod bus for feature registration, while
 * initElements queues the block and its BlockItem. During the feature registry event the handler
 * builds a cluster feature that only places in the dimension keyed World.field_234918_g_ and keeps
 * it, with its configured form, in static fields. addFeatureToBiomes later hands a supplier of
 * that configured form to the vegetal decoration stage of the two named biomes.
 */
package garritro.block;

import java.util.Collections;
import java.util.List;
import java.util.Random;

import net.minecraft.block.AbstractBlock;
import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.FlowerBlock;
import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.RenderTypeLookup;
import net.minecraft.item.BlockItem;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.loot.LootContext;
import net.minecraft.potion.Effects;
import net.minecraft.util.RegistryKey;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.registry.Registry;
import net.minecraft.util.registry.WorldGenRegistries;
import net.minecraft.world.IBlockReader;
import net.minecraft.world.ISeedReader;
import net.minecraft.world.IWorldReader;
import net.minecraft.world.World;
import net.minecraft.world.gen.ChunkGenerator;
import net.minecraft.world.gen.GenerationStage;
import net.minecraft.world.gen.blockplacer.SimpleBlockPlacer;
import net.minecraft.world.gen.blockstateprovider.SimpleBlockStateProvider;
import net.minecraft.world.gen.feature.BlockClusterFeatureConfig;
import net.minecraft.world.gen.feature.ConfiguredFeature;
import net.minecraft.world.gen.feature.DefaultFlowersFeature;
import net.minecraft.world.gen.feature.Feature;
import net.minecraft.world.gen.feature.Features;
import net.minecraft.world.gen.feature.IFeatureConfig;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.PlantType;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.event.world.BiomeLoadingEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.ObjectHolder;

import garritro.GarriTroModElements;
import garritro.itemgroup.GarriTroItemGroup;

@GarriTroModElements.ModElement.Tag
public class AmethystMushroomBlock extends GarriTroModElements.ModElement {

	/**
	 * Forge fills this after block registration and it stays null before that, so the item
	 * supplier and the feature code must only run once the block exists.
	 */
	@ObjectHolder("the_other_shore:purple_spar_mushroom")
	public static final Block block = null;

	public AmethystMushroomBlock(GarriTroModElements instance) {
		super(instance, 82);
		// This puts addFeatureToBiomes on the Forge bus for BiomeLoadingEvent, while the next line
		// puts registry handling on the mod bus, where RegistryEvent.Register is fired.
		MinecraftForge.EVENT_BUS.register(this);
		FMLJavaModLoadingContext.get().getModEventBus().register(new FeatureRegisterHandler());
	}

	@Override
	public void initElements() {
		elements.blocks.add(() -> new BlockCustomFlower());
		// The supplier reads the injected block field when it is called, so it fails with a null
		// block if it runs before the block is registered.
		elements.items.add(
				() -> new BlockItem(block, new Item.Properties().func_200916_a(GarriTroItemGroup.tab)).setRegistryName(block.getRegistryName()));
	}

	@Override
	@OnlyIn(Dist.CLIENT)
	public void clientLoad(FMLClientSetupEvent event) {
		// This is client-only, so it runs only in the client setup event and never on a dedicated
		// server.
		RenderTypeLookup.setRenderLayer(block, RenderType.func_228643_e_());
	}

	/**
	 * Both fields are written once by registerFeature and read by addFeatureToBiomes; each stays
	 * null until the feature registry event has fired.
	 */
	private static Feature<BlockClusterFeatureConfig> feature = null;
	private static ConfiguredFeature<?, ?> configuredFeature = null;

	private static class FeatureRegisterHandler {
		@SubscribeEvent
		public void registerFeature(RegistryEvent.Register<Feature<?>> event) {
			// The anonymous subclass changes which state gets placed and wraps the placement in a
			// dimension check.
			feature = new DefaultFlowersFeature(BlockClusterFeatureConfig.field_236587_a_) {
				@Override
				public BlockState func_225562_b_(Random random, BlockPos bp, BlockClusterFeatureConfig fc) {
					// This returns the same state for every random value, position and config, so
					// each cluster contains only this block.
					return block.func_176223_P();
				}

				// Placement goes ahead only when the world's key is World.field_234918_g_, and any
				// other dimension returns false before anything is placed.
				public boolean generate(ISeedReader world, ChunkGenerator generator, Random random, BlockPos pos, BlockClusterFeatureConfig config) {
					RegistryKey<World> dimensionType = world.func_201672_e().func_234923_W_();
					boolean dimensionCriteria = false;
					if (dimensionType == World.field_234918_g_) {
						dimensionCriteria = true;
					}
					if (!dimensionCriteria)
						return false;
					// This must call super explicitly, because the overridden func_241855_a below
					// calls back into generate, so a plain call would recurse with no end.
					return super.func_241855_a(world, generator, random, pos, config);
				}

				// All generation goes through generate, so the dimension check always applies.
				@Override
				public boolean func_241855_a(ISeedReader reader, ChunkGenerator generator, Random random, BlockPos pos, BlockClusterFeatureConfig config) {
					return generate(reader, generator, random, pos, config);
				}
			};
			// The configured feature is built from the feature created just above, so it must come
			// after that assignment and before either registration uses it.
			configuredFeature = feature.func_225566_b_(
					(new BlockClusterFeatureConfig.Builder(new SimpleBlockStateProvider(block.func_176223_P()), new SimpleBlockPlacer())
							.func_227315_a_(16).func_227322_d_()))
					.func_227228_a_(Features.Placements.field_244000_k).func_227228_a_(Features.Placements.field_244001_l)
					.func_242731_b(4);
			event.getRegistry().register(feature.setRegistryName("purple_spar_mushroom"));
			// The configured feature goes into WorldGenRegistries.field_243653_e under the
			// mod-namespaced id, while the raw feature is registered through the Forge event just
			// above.
			Registry.func_218322_a(WorldGenRegistries.field_243653_e, new ResourceLocation("the_other_shore:purple_spar_mushroom"), configuredFeature);
		}
	}

	/**
	 * Of all biomes that load, only the two named ones get the feature, and each of them gets one
	 * supplier.
	 */
	@SubscribeEvent
	public void addFeatureToBiomes(BiomeLoadingEvent event) {
		boolean biomeCriteria = false;
		if (new ResourceLocation("the_other_shore:lush_plains").equals(event.getName()))
			biomeCriteria = true;
		if (new ResourceLocation("the_other_shore:warmth_forest").equals(event.getName()))
			biomeCriteria = true;
		if (!biomeCriteria)
			return;
		// The lambda reads configuredFeature when it is called rather than when it is added, so it
		// picks up the value set during registration.
		event.getGeneration().getFeatures(GenerationStage.Decoration.VEGETAL_DECORATION).add(() -> configuredFeature);
	}
	public static class BlockCustomFlower extends FlowerBlock {
		public BlockCustomFlower() {
			super(Effects.field_76424_c, 0, AbstractBlock.Properties.func_200945_a(Material.field_151585_k).func_200942_a()
					.func_200947_a(SoundType.field_235581_C_).func_200948_a(0f, 0f).func_235838_a_(s -> 0));
			// This name matches the path in the ObjectHolder id, which is how the static block
			// field is filled.
			setRegistryName("purple_spar_mushroom");
		}

		/**
		 * If the inherited drop list is empty, one item of this block is returned instead;
		 * otherwise the inherited list is returned unchanged.
		 */
		@Override
		public List<ItemStack> func_220076_a(BlockState state, LootContext.Builder builder) {
			List<ItemStack> dropsOriginal = super.func_220076_a(state, builder);
			if (!dropsOriginal.isEmpty())
				return dropsOriginal;
			return Collections.singletonList(new ItemStack(this, 1));
		}

		/**
		 * Only WarmthDeepslateBlock.block is accepted, so any other block below makes this check
		 * false.
		 */
		@Override
		public boolean func_200014_a_(BlockState state, IBlockReader worldIn, BlockPos pos) {
			Block ground = state.func_177230_c();
			return ground == WarmthDeepslateBlock.block;
		}

		/**
		 * This reads the state at pos.func_177977_b() and passes that state and position to
		 * func_200014_a_, so placing and staying depend on that one neighbour.
		 */
		@Override
		public boolean func_196260_a(BlockState blockstate, IWorldReader worldIn, BlockPos pos) {
			BlockPos blockpos = pos.func_177977_b();
			BlockState groundState = worldIn.func_180495_p(blockpos);
			return func_200014_a_(groundState, worldIn, blockpos);
		}

		@Override
		public PlantType getPlantType(IBlockReader world, BlockPos pos) {
			return PlantType.PLAINS;
		}
	}
}
