/*
 * Adds a flower block and its item, plus a world-generation feature that scatters the flower in
 * two biomes. The constructor puts this element on the Forge event bus to get biome-loading
 * events, and puts a separate handler on the mod bus to get feature registration. That handler
 * fills the static feature and configuredFeature fields, which the biome listener later hands out
 * through a supplier. The flower can only be placed on one specific ground block.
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
import net.minecraft.util.math.shapes.ISelectionContext;
import net.minecraft.util.math.shapes.VoxelShape;
import net.minecraft.util.math.shapes.VoxelShapes;
import net.minecraft.util.math.vector.Vector3d;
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
public class AmethystFlowerBlock extends GarriTroModElements.ModElement {
	@ObjectHolder("the_other_shore:purple_spar_flower")
	public static final Block block = null;
	public AmethystFlowerBlock(GarriTroModElements instance) {
		super(instance, 90);
		// Registering this instance is what lets addFeatureToBiomes receive BiomeLoadingEvent.
		MinecraftForge.EVENT_BUS.register(this);
		// Feature registry events fire on the mod bus, so the registration handler is registered
		// there separately.
		FMLJavaModLoadingContext.get().getModEventBus().register(new FeatureRegisterHandler());
	}

	@Override
	public void initElements() {
		elements.blocks.add(() -> new BlockCustomFlower());
		elements.items
				.add(() -> new BlockItem(block, new Item.Properties().func_200916_a(GarriTroItemGroup.tab)).setRegistryName(block.getRegistryName()));
	}
	@Override
	@OnlyIn(Dist.CLIENT)
	public void clientLoad(FMLClientSetupEvent event) {
		// Client-only render layer for the flower; it runs after block injection, because block is
		// still null before that.
		RenderTypeLookup.setRenderLayer(block, RenderType.func_228643_e_());
	}
	/**
	 * Both static fields are written by registerFeature and read by the biome listener, so
	 * registration must come before biomes load.
	 */
	private static Feature<BlockClusterFeatureConfig> feature = null;
	private static ConfiguredFeature<?, ?> configuredFeature = null;
	private static class FeatureRegisterHandler {
		@SubscribeEvent
		public void registerFeature(RegistryEvent.Register<Feature<?>> event) {
			feature = new DefaultFlowersFeature(BlockClusterFeatureConfig.field_236587_a_) {
				@Override
				public BlockState func_225562_b_(Random random, BlockPos blockpos, BlockClusterFeatureConfig blockclusterfeatureconfig) {
					// Every generated flower uses the block's default state, whatever the random
					// source or position.
					return block.func_176223_P();
				}

				public boolean generate(ISeedReader world, ChunkGenerator generator, Random random, BlockPos pos,
						BlockClusterFeatureConfig config) {
					// Generation goes ahead only when the world's dimension key equals the key
					// compared below. Any other dimension places nothing and returns false.
					RegistryKey<World> dimensionType = world.func_201672_e().func_234923_W_();
					boolean dimensionCriteria = false;
					if (dimensionType == World.field_234918_g_)
						dimensionCriteria = true;
					if (!dimensionCriteria)
						return false;
					// Calls the superclass placement directly. Calling this.func_241855_a here
					// would loop back into generate without end.
					return super.func_241855_a(world, generator, random, pos, config);
				}

				@Override
				public boolean func_241855_a(ISeedReader world, ChunkGenerator generator, Random random, BlockPos pos,
						BlockClusterFeatureConfig config) {
					// Sends the engine's placement entry point through the dimension check in
					// generate.
					return generate(world, generator, random, pos, config);
				}
			};
			// The cluster config's state provider and placer always place the flower's default
			// state, with 16 passed to the cluster builder. Two standard placement modifiers
			// follow, and then a last decoration taking 3.
			configuredFeature = feature
					.func_225566_b_(new BlockClusterFeatureConfig.Builder(new SimpleBlockStateProvider(block.func_176223_P()), new SimpleBlockPlacer())
							.func_227315_a_(16).func_227322_d_())
					.func_227228_a_(Features.Placements.field_244000_k).func_227228_a_(Features.Placements.field_244001_l).func_242731_b(3);
			event.getRegistry().register(feature.setRegistryName("purple_spar_flower"));
			// The configured feature goes into the world-gen registry under the same namespaced id
			// as the feature.
			Registry.func_218322_a(WorldGenRegistries.field_243653_e, new ResourceLocation("the_other_shore:purple_spar_flower"), configuredFeature);
		}
	}

	@SubscribeEvent
	public void addFeatureToBiomes(BiomeLoadingEvent event) {
		boolean biomeCriteria = false;
		// A biome whose name matches neither id, or is null, fails both equals checks and gets no
		// flowers.
		if (new ResourceLocation("the_other_shore:lush_plains").equals(event.getName()))
			biomeCriteria = true;
		if (new ResourceLocation("the_other_shore:warmth_forest").equals(event.getName()))
			biomeCriteria = true;
		if (!biomeCriteria)
			return;
		// The supplier reads configuredFeature when it is invoked, not when it is added.
		event.getGeneration().getFeatures(GenerationStage.Decoration.VEGETAL_DECORATION).add(() -> configuredFeature);
	}
	public static class BlockCustomFlower extends FlowerBlock {
		public BlockCustomFlower() {
			// No collision, zero hardness and resistance so it breaks instantly, light level 7,
			// and two position predicates that always return true.
			super(Effects.field_76424_c, 0,
					AbstractBlock.Properties.func_200945_a(Material.field_151585_k).func_200942_a().func_200947_a(SoundType.field_235581_C_)
							.func_200948_a(0f, 0f).func_235852_d_((bs, br, bp) -> true).func_235856_e_((bs, br, bp) -> true).func_235838_a_(s -> 7));
			setRegistryName("purple_spar_flower");
		}

		@Override
		public VoxelShape func_220053_a(BlockState state, IBlockReader world, BlockPos pos, ISelectionContext context) {
			// The outline is a full-width box 13 pixels tall, shifted by the state's per-position
			// offset so it follows where the model is drawn. Joining it with an empty array leaves
			// the box unchanged.
			Vector3d offset = state.func_191059_e(world, pos);
			return VoxelShapes.func_216384_a(func_208617_a(0D, 0D, 0D, 16D, 13D, 16D), new VoxelShape[] {}).func_197751_a(offset.field_72450_a, offset.field_72448_b, offset.field_72449_c);
		}

		@Override
		public List<ItemStack> func_220076_a(BlockState state, LootContext.Builder builder) {
			List<ItemStack> dropsOriginal = super.func_220076_a(state, builder);
			// Same fallback as the other blocks: one stack of itself, but only when the loot table
			// gives nothing.
			if (!dropsOriginal.isEmpty())
				return dropsOriginal;
			return Collections.singletonList(new ItemStack(this, 1));
		}

		@Override
		public boolean func_200014_a_(BlockState blockstate, IBlockReader worldIn, BlockPos pos) {
		      Block ground = blockstate.func_177230_c();
		      // Only WarmthDeepslateBlock.block counts as ground. Every other block, including
		      // ordinary dirt or grass, is rejected.
		      return ground == WarmthDeepslateBlock.block;
		}

		@Override
		public boolean func_196260_a(BlockState blockstate, IWorldReader worldIn, BlockPos pos) {
		      // Placement is valid only when the block directly below passes the ground check
		      // above.
		      BlockPos blockpos = pos.func_177977_b();
		      BlockState groundState = worldIn.func_180495_p(blockpos);
		      return this.func_200014_a_(groundState, worldIn, blockpos);
		}

		@Override
		public PlantType getPlantType(IBlockReader world, BlockPos pos) {
			return PlantType.PLAINS;
		}
	}
}
