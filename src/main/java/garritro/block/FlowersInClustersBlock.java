/*
 * Adds a flower block and the world-generation feature that scatters it. The constructor
 * subscribes this element to the Forge event bus for biome loading, and a handler to the mod event
 * bus for feature registration. That handler builds the feature and its configured placement into
 * static fields. Later, addFeatureToBiomes attaches the configured feature to three named biomes.
 * Generation only goes ahead in one world, and placing the flower needs one of two ground blocks
 * under it.
 */
package garritro.block;

import java.util.Collections;
import java.util.List;
import java.util.Random;

import net.minecraft.block.AbstractBlock;
import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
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
public class FlowersInClustersBlock extends GarriTroModElements.ModElement {
	@ObjectHolder("the_other_shore:flowers_in_clusters")
	public static final Block block = null;

	public FlowersInClustersBlock(GarriTroModElements instance) {
		super(instance, 86);
		// This registration lets addFeatureToBiomes receive BiomeLoadingEvent; without it the
		// flower would never be added to any biome.
		MinecraftForge.EVENT_BUS.register(this);
		// Feature registry events arrive on the mod bus, not the Forge bus, so the handler is
		// registered there separately.
		FMLJavaModLoadingContext.get().getModEventBus().register(new FeatureRegisterHandler());
	}

	@Override
	public void initElements() {
		elements.blocks.add(() -> new BlockCustomFlower());
		elements.items
				.add(() -> new BlockItem(block, new Item.Properties().func_200916_a(GarriTroItemGroup.tab))
						.setRegistryName(block.getRegistryName()));
	}

	@Override
	@OnlyIn(Dist.CLIENT)
	public void clientLoad(FMLClientSetupEvent event) {
		// This runs only on the client, because RenderTypeLookup is client-side; it sets the
		// render layer the block is drawn in.
		RenderTypeLookup.setRenderLayer(block, RenderType.func_228643_e_());
	}
	/**
	 * These two fields are set once by registerFeature and read later by the biome supplier; both
	 * are null before the feature registry event fires.
	 */
	private static Feature<BlockClusterFeatureConfig> feature = null;
	private static ConfiguredFeature<?, ?> configuredFeature = null;
	private static class FeatureRegisterHandler {
		@SubscribeEvent
		public void registerFeature(RegistryEvent.Register<Feature<?>> event) {
			// The anonymous subclass always returns the flower's default state as the block to
			// place, whatever the random and position are.
			feature = new DefaultFlowersFeature(BlockClusterFeatureConfig.field_236587_a_) {
				@Override
				public BlockState func_225562_b_(Random random, BlockPos pos, BlockClusterFeatureConfig config) {
					return block.func_176223_P();
				}
				// This is reached only through the func_241855_a override below, and it adds a
				// world check before the inherited placement runs.
				public boolean generate(ISeedReader world, ChunkGenerator generator, Random random, BlockPos pos, BlockClusterFeatureConfig config) {
					boolean dimensionCriteria = false;
					// The world's key is compared by reference to a fixed World key; any other
					// world returns false and places nothing.
					if (world.func_201672_e().func_234923_W_() == World.field_234918_g_) {
						dimensionCriteria = true;
					}
					if (!dimensionCriteria)
						return false;
					// The super call goes straight to DefaultFlowersFeature's own placement, not
					// back to the override below, so generate and func_241855_a do not loop.
					return super.func_241855_a(world, generator, random, pos, config);
				}

				@Override
				public boolean func_241855_a(ISeedReader reader, ChunkGenerator generator, Random random, BlockPos pos, BlockClusterFeatureConfig config) {
					// Every placement request from the generator goes through generate first, so
					// the world check cannot be skipped.
					return generate(reader, generator, random, pos, config);
				}
			};
			// The configured feature places the flower's default state with a simple placer. It
			// chains two shared placements and a final count argument, so the inherited placement
			// runs only through the world check in generate.
			configuredFeature = feature
					.func_225566_b_((new BlockClusterFeatureConfig.Builder(
							new SimpleBlockStateProvider((block).func_176223_P()), new SimpleBlockPlacer())

									.func_227315_a_(64).func_227322_d_()))
					.func_227228_a_(Features.Placements.field_244000_k)
					.func_227228_a_(Features.Placements.field_244001_l).func_242731_b(8);
			// The feature goes into the Forge feature registry as flowers_in_clusters. Then the
			// configured version is stored in the world-generation registry under
			// the_other_shore:flowers_in_clusters.
			event.getRegistry().register(feature.setRegistryName("flowers_in_clusters"));
			Registry.func_218322_a(WorldGenRegistries.field_243653_e,
					new ResourceLocation("the_other_shore:flowers_in_clusters"), configuredFeature);
		}
	}

	@SubscribeEvent
	public void addFeatureToBiomes(BiomeLoadingEvent event) {
		boolean biomeCriteria = false;
		// Each of the three checks compares the loading biome's name with one mod biome; a match
		// on any of them turns biomeCriteria on.
		if (new ResourceLocation("the_other_shore:lush_plains").equals(event.getName()))
			biomeCriteria = true;
		if (new ResourceLocation("the_other_shore:tall_birch_forest").equals(event.getName()))
			biomeCriteria = true;
		if (new ResourceLocation("the_other_shore:warmth_forest").equals(event.getName()))
			biomeCriteria = true;
		if (!biomeCriteria)
			return;
		// The supplier reads configuredFeature lazily, so it sees the value registerFeature
		// stored, as long as that event has fired before the supplier is called.
		event.getGeneration().getFeatures(GenerationStage.Decoration.VEGETAL_DECORATION).add(() -> configuredFeature);
	}
	public static class BlockCustomFlower extends FlowerBlock {
		public BlockCustomFlower() {
			// The flower is built with an effect from Effects and a duration argument of 0. Its
			// properties use two zero float values and a light function that returns 0 for every
			// state.
			super(Effects.field_76424_c, 0, AbstractBlock.Properties.func_200945_a(Material.field_151585_k).func_200942_a()
					.func_200947_a(SoundType.field_185850_c).func_200948_a(0, 0).func_235838_a_((bs) -> 0));
			setRegistryName("flowers_in_clusters");
		}

		@Override
		public List<ItemStack> func_220076_a(BlockState state, LootContext.Builder builder) {
			// A non-empty inherited list is kept; an empty one becomes one stack of this flower.
			List<ItemStack> dropsOriginal = super.func_220076_a(state, builder);
			if (!dropsOriginal.isEmpty())
				return dropsOriginal;
			return Collections.singletonList(new ItemStack(this, 1));
		}

		@Override
		public boolean func_200014_a_(BlockState state, IBlockReader worldIn, BlockPos pos) {
			// The check looks only at the block in the given state; grass or a
			// WarmthDeepslateBlock gives true, and any other block gives false.
			Block ground = state.func_177230_c();
			return ground == Blocks.field_196658_i || ground == WarmthDeepslateBlock.block;
		}

		@Override
		public boolean func_196260_a(BlockState blockstate, IWorldReader worldIn, BlockPos pos) {
			// The placement check works out one neighbouring position from pos and hands that
			// block's state to the ground check. So whether the flower can stay depends only on
			// that single neighbour.
			BlockPos blockpos = pos.func_177977_b();
			BlockState groundState = worldIn.func_180495_p(blockpos);
			return this.func_200014_a_(groundState, worldIn, blockpos);
		}

		@Override
		public PlantType getPlantType(IBlockReader world, BlockPos pos) {
			// Reports the plains plant type for every position.
			return PlantType.PLAINS;
		}
	}
}
