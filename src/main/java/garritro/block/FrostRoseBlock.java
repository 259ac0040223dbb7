/*
 * Defines a flower block and the world generation that scatters it across one biome. The
 * constructor puts this element on the Forge event bus, for biome loading, and a
 * FeatureRegisterHandler on the mod event bus, for feature registration. registerFeature builds
 * the flower feature and its configured form into two static fields, and addFeatureToBiomes
 * attaches that configured form to one biome by name. initElements queues suppliers for the block
 * and its item, and clientLoad sets the block's render layer on the client side only.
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
public class FrostRoseBlock extends GarriTroModElements.ModElement {
	/**
	 * Filled by the holder from its registry name and null until then, so the uses below sit
	 * inside lambdas and methods that read it only when they run.
	 */
	@ObjectHolder("the_other_shore:frost_rose")
	public static final Block block = null;
	public FrostRoseBlock(GarriTroModElements instance) {
		super(instance, 84);
		// Two buses: this instance carries addFeatureToBiomes, while the feature registry event
		// goes to a separate handler object on the mod bus.
		MinecraftForge.EVENT_BUS.register(this);
		FMLJavaModLoadingContext.get().getModEventBus().register(new FeatureRegisterHandler());
	}

	@Override
	public void initElements() {
		elements.blocks.add(() -> new BlockCustomFlower());
		// The item supplier dereferences block when invoked, so the holder must already be filled
		// at that point or getRegistryName throws a NullPointerException.
		elements.items
				.add(() -> new BlockItem(block, new Item.Properties().func_200916_a(GarriTroItemGroup.tab)).setRegistryName(block.getRegistryName()));
	}

	@Override
	@OnlyIn(Dist.CLIENT)
	public void clientLoad(FMLClientSetupEvent event) {
		RenderTypeLookup.setRenderLayer(block, RenderType.func_228643_e_());
	}
	/**
	 * Both fields are written only by registerFeature; the biome hook reads configuredFeature
	 * through a supplier, so it must be set before that supplier is called.
	 */
	private static Feature<BlockClusterFeatureConfig> feature = null;

	private static ConfiguredFeature<?, ?> configuredFeature = null;

	private static class FeatureRegisterHandler {
		@SubscribeEvent
		public void registerFeature(RegistryEvent.Register<Feature<?>> event) {
			feature = new DefaultFlowersFeature(BlockClusterFeatureConfig.field_236587_a_){
					@Override
					public BlockState func_225562_b_(Random r, BlockPos bp, BlockClusterFeatureConfig fc) {
						return block.func_176223_P();
					}

					// Only a world whose dimension key is the same object as World.field_234918_g_
					// passes; in any other dimension nothing is placed and false is returned.
					public boolean generate(ISeedReader world, ChunkGenerator generator, Random random, BlockPos pos, BlockClusterFeatureConfig config) {
						{
							boolean dimensionCriteria = false;
							{
								RegistryKey<World>dimensionType = world.func_201672_e().func_234923_W_();
								if (dimensionType == World.field_234918_g_)
									dimensionCriteria = true;
							}
							if (!dimensionCriteria)
								return false;
						}
						// Calls the superclass placement directly, because this class's own
						// func_241855_a routes back into generate and would recurse without end.
						return super.func_241855_a(world, generator, random, pos, config);
					}
					// Sends the placement entry point through generate, so the dimension check
					// runs before every placement.
					@Override
					public boolean func_241855_a(ISeedReader world, ChunkGenerator generator, Random random, BlockPos pos, BlockClusterFeatureConfig config) {
						return this.generate(world, generator, random, pos, config);
					} };
			// The configured feature places this block's func_176223_P state through a simple
			// placer, with the builder and placement settings chained in the order shown.
			configuredFeature = feature.func_225566_b_(new BlockClusterFeatureConfig.Builder(
									new SimpleBlockStateProvider(block.func_176223_P()), new SimpleBlockPlacer())
											.func_227315_a_(5)
											.func_227322_d_()).func_227228_a_(Features.Placements.field_244000_k)
													.func_227228_a_(Features.Placements.field_244001_l)
													.func_242731_b(2);
			// The feature goes into the event's registry as frost_rose, and the configured form
			// into the world-gen registry under the_other_shore:frost_rose.
			event.getRegistry().register(feature.setRegistryName("frost_rose"));
			Registry.func_218322_a(WorldGenRegistries.field_243653_e, new ResourceLocation("the_other_shore:frost_rose"), configuredFeature);
		}
	}

	@SubscribeEvent
	public void addFeatureToBiomes(BiomeLoadingEvent event) {
		boolean biomeCriteria = false;
		// Exact match on the biome name: the_other_shore:frost_hill gets the feature, while any
		// other name, or a null one, returns early.
		if (new ResourceLocation("the_other_shore:frost_hill").equals(event.getName()))
			biomeCriteria = true;
		if (!biomeCriteria)
			return;
		// The lambda reads configuredFeature when generation asks for it, not when the biome
		// loads.
		event.getGeneration().getFeatures(GenerationStage.Decoration.VEGETAL_DECORATION).add(() -> configuredFeature);
	}
	public static class BlockCustomFlower extends FlowerBlock {
		public BlockCustomFlower() {
			super(Effects.field_76424_c, 0,
					AbstractBlock.Properties.func_200945_a(Material.field_151585_k).func_200942_a().func_200947_a(SoundType.field_185850_c)
							.func_200948_a(0f, 0f).func_235838_a_(s -> 0));
			setRegistryName("frost_rose");
		}

		@Override
		public List<ItemStack> func_220076_a(BlockState state, LootContext.Builder builder) {
			// Uses the loot table result when it has any stacks; otherwise it falls back to one
			// stack of this flower, so the returned list is never empty.
			List<ItemStack> dropsOriginal = super.func_220076_a(state, builder);
			if (!dropsOriginal.isEmpty())
				return dropsOriginal;
			return Collections.singletonList(new ItemStack(this, 1));
		}

		/**
		 * Accepts only FrostDeepslateBlock.block or SnowGrassBlockBlock.block as ground; any other
		 * block, including this flower itself, is rejected.
		 */
		public boolean func_200014_a_(BlockState blockstate, IBlockReader blockAccess, BlockPos pos) {
			Block ground = blockstate.func_177230_c();
			return ground == FrostDeepslateBlock.block || ground == SnowGrassBlockBlock.block;
		}

		/**
		 * Reads the state at the position from func_177977_b and runs it through func_200014_a_,
		 * so both checks share one list of accepted ground blocks.
		 */
		public boolean func_196260_a(BlockState blockstate, IWorldReader worldIn, BlockPos pos) {
			BlockPos blockpos = pos.func_177977_b();
			BlockState soil = worldIn.func_180495_p(blockpos);
			return func_200014_a_(soil, worldIn, blockpos);
		}

		@Override
		public PlantType getPlantType(IBlockReader world, BlockPos pos) {
			// Reports the Forge plains plant type for every position.
			return PlantType.PLAINS;
		}

	}
}
