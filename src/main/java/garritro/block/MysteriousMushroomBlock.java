/*
 * Adds a mysterious mushroom plant, its item and a world-generation patch that scatters it. The
 * constructor puts this element on the game event bus for biome loading and puts a separate
 * handler on the mod bus for feature registration. That handler builds the feature, wraps it in a
 * configured feature kept in a static field and registers both. Biome loading later gives one
 * biome a supplier of that configured feature. Placement is limited to one dimension key and to
 * three ground blocks.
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
public class MysteriousMushroomBlock extends GarriTroModElements.ModElement {
	@ObjectHolder("the_other_shore:mysterious_mushroom")
	public static final Block block = null;
	public MysteriousMushroomBlock(GarriTroModElements instance) {
		super(instance, 81);
		// Needed for addFeatureToBiomes below to receive BiomeLoadingEvent; without it the
		// mushroom is registered but never added to any biome.
		MinecraftForge.EVENT_BUS.register(this);
		// Forge fires registry events on the mod bus rather than the game bus, which is why a
		// separate handler object is registered there.
		FMLJavaModLoadingContext.get().getModEventBus().register(new FeatureRegisterHandler());
	}

	@Override
	public void initElements() {
		elements.blocks.add(() -> new BlockCustomFlower());
		elements.items.add(() -> new BlockItem(block, new Item.Properties().func_200916_a(GarriTroItemGroup.tab)).setRegistryName(block.getRegistryName()));
	}

	@Override
	@OnlyIn(Dist.CLIENT)
	public void clientLoad(FMLClientSetupEvent event) {
		RenderTypeLookup.setRenderLayer(block, RenderType.func_228643_e_());
	}

	/**
	 * Shared between the mod-bus handler, which fills both fields, and addFeatureToBiomes, whose
	 * supplier reads configuredFeature; both stay null until registerFeature has run.
	 */
	private static Feature<BlockClusterFeatureConfig> feature = null;
	private static ConfiguredFeature<?, ?> configuredFeature = null;
	private static class FeatureRegisterHandler {
		@SubscribeEvent
		public void registerFeature(RegistryEvent.Register<Feature<?>> event) {
			feature = new DefaultFlowersFeature(BlockClusterFeatureConfig.field_236587_a_) {
				@Override
				public BlockState func_225562_b_(Random random, BlockPos pos, BlockClusterFeatureConfig config) {
					// Returns the block's func_176223_P() state whatever random source and
					// position are passed.
					return block.func_176223_P();
				}

				public boolean generate(ISeedReader world, ChunkGenerator generator, Random random, BlockPos pos, BlockClusterFeatureConfig config) {
					RegistryKey<World> dimensionType = world.func_201672_e().func_234923_W_();
					boolean dimensionCriteria = false;
					// Compares by reference against World.field_234918_g_; in any other dimension
					// the method returns false and nothing is placed.
					if (dimensionType == World.field_234918_g_)
						dimensionCriteria = true;
					if (!dimensionCriteria)
						return false;
					// Calls the parent's func_241855_a directly, which skips the override below
					// and so does not loop back into generate.
					return super.func_241855_a(world, generator, random, pos, config);
				}

				// Every generator call passes through generate, so the dimension check cannot be
				// bypassed.
				@Override
				public boolean func_241855_a(ISeedReader reader, ChunkGenerator generator, Random random, BlockPos pos, BlockClusterFeatureConfig config) {
					return generate(reader, generator, random, pos, config);
				}
			};
			// The configured feature is built once for each registration event and stored
			// statically, so every biome that receives it shares this single instance.
			configuredFeature = feature.func_225566_b_(new BlockClusterFeatureConfig.Builder(new SimpleBlockStateProvider(block.func_176223_P()), new SimpleBlockPlacer()).func_227315_a_(16)
					.func_227322_d_()).func_227228_a_(Features.Placements.field_244000_k).func_227228_a_(Features.Placements.field_244001_l).func_242731_b(3);
			event.getRegistry().register(feature.setRegistryName("mysterious_mushroom"));
			// Registers the configured feature in WorldGenRegistries.field_243653_e under the same
			// id as the feature's own registry name.
			Registry.func_218322_a(WorldGenRegistries.field_243653_e, new ResourceLocation("the_other_shore:mysterious_mushroom"), configuredFeature);
		}
	}
	@SubscribeEvent
	public void addFeatureToBiomes(BiomeLoadingEvent event) {
		boolean biomeCriteria = false;
		// Only the biome named the_other_shore:mysterious_plains qualifies; every other biome
		// returns before anything is added.
		if (new ResourceLocation("the_other_shore:mysterious_plains").equals(event.getName()))
			biomeCriteria = true;
		if (!biomeCriteria)
			return;
		// Adds a supplier rather than the value, so configuredFeature is read when generation asks
		// for it and not when the biome loads.
		event.getGeneration().getFeatures(GenerationStage.Decoration.VEGETAL_DECORATION).add(() -> configuredFeature);
	}
	public static class BlockCustomFlower extends FlowerBlock {
		public BlockCustomFlower() {
			// Both three-argument property lambdas return true for any state, reader and position,
			// and the func_235838_a_ lambda returns 7 for every state.
			super(Effects.field_76424_c, 0, AbstractBlock.Properties.func_200945_a(Material.field_151585_k).func_200942_a().func_200947_a(SoundType.field_235581_C_).func_200948_a(0.0F, 0.0F)
					.func_235852_d_((bs, br, bp) -> true).func_235856_e_((bs, br, bp) -> true).func_235838_a_(s -> 7));
			setRegistryName("mysterious_mushroom");
		}

		@Override
		public List<ItemStack> func_220076_a(BlockState state, LootContext.Builder builder) {
			List<ItemStack> dropsOriginal = super.func_220076_a(state, builder);
			if (!dropsOriginal.isEmpty())
				return dropsOriginal;
			return Collections.singletonList(new ItemStack(this, 1));
		}

		public boolean func_200014_a_(BlockState state, IBlockReader worldIn, BlockPos pos) {
			Block ground = state.func_177230_c();
			// Tests the block of the given state and ignores the position: Blocks.field_196658_i
			// and the two mod blocks pass, and anything else fails.
			return ground == Blocks.field_196658_i || ground == FungusDeepslateBlock.block || ground == FloweringMysteriousFungusRockBlock.block;
		}

		public boolean func_196260_a(BlockState blockstate, IWorldReader worldIn, BlockPos pos) {
			BlockPos blockpos = pos.func_177977_b();
			BlockState groundState = worldIn.func_180495_p(blockpos);
			// Reads the state at pos.func_177977_b() and applies the ground rule to it, so the
			// method returns true only when that neighbour is one of the three accepted blocks.
			return func_200014_a_(groundState, worldIn, blockpos);
		}

		public PlantType getPlantType(IBlockReader world, BlockPos pos) {
			return PlantType.PLAINS;
		}
	}
}
