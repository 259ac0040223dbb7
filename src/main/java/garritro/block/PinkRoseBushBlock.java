/*
 * Adds a two-block-tall pink rose bush, its tall item and a generated patch of it in two biomes.
 * Registration uses the same two-bus pattern: the mod-bus handler builds the patch feature and
 * registers it into static fields, and the game-bus biome listener gives matching biomes a
 * supplier of it. Generation is limited to one dimension key. The lower half needs a particular
 * ground block as its pos.func_177977_b() neighbour, while the upper half needs its own lower half
 * in that spot.
 */
package garritro.block;

import java.util.Collections;
import java.util.List;
import java.util.Random;

import net.minecraft.block.AbstractBlock;
import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
import net.minecraft.block.DoublePlantBlock;
import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.RenderTypeLookup;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.TallBlockItem;
import net.minecraft.loot.LootContext;
import net.minecraft.state.properties.BlockStateProperties;
import net.minecraft.state.properties.DoubleBlockHalf;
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
import net.minecraft.world.gen.blockplacer.DoublePlantBlockPlacer;
import net.minecraft.world.gen.blockstateprovider.SimpleBlockStateProvider;
import net.minecraft.world.gen.feature.BlockClusterFeatureConfig;
import net.minecraft.world.gen.feature.ConfiguredFeature;
import net.minecraft.world.gen.feature.Feature;
import net.minecraft.world.gen.feature.Features;
import net.minecraft.world.gen.feature.RandomPatchFeature;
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
public class PinkRoseBushBlock extends GarriTroModElements.ModElement {
	@ObjectHolder("the_other_shore:pink_rose_bush")
	public static final Block block = null;
	public PinkRoseBushBlock(GarriTroModElements instance) {
		super(instance, 92);
		MinecraftForge.EVENT_BUS.register(this);
		FMLJavaModLoadingContext.get().getModEventBus().register(new FeatureRegisterHandler());
	}

	@Override
	public void initElements() {
		elements.blocks.add(() -> new BlockCustomFlower());
		// Uses TallBlockItem instead of BlockItem so that placing the item puts down the whole
		// two-block plant.
		elements.items.add(() -> new TallBlockItem(block, new Item.Properties().func_200916_a(GarriTroItemGroup.tab)).setRegistryName(block.getRegistryName()));
	}

	@Override
	@OnlyIn(Dist.CLIENT)
	public void clientLoad(FMLClientSetupEvent event) {
		RenderTypeLookup.setRenderLayer(block, RenderType.func_228643_e_());
	}

	private static Feature<BlockClusterFeatureConfig> feature = null;
	private static ConfiguredFeature<?, ?> configuredFeature = null;
	private static class FeatureRegisterHandler {
		@SubscribeEvent
		public void registerFeature(RegistryEvent.Register<Feature<?>> event) {
			feature = new RandomPatchFeature(BlockClusterFeatureConfig.field_236587_a_) {
				@Override
				public boolean func_241855_a(ISeedReader world, ChunkGenerator generator, Random random, BlockPos pos, BlockClusterFeatureConfig config) {
					// Uses the same dimension gate as the mushroom: the patch runs only when the
					// world's key is World.field_234918_g_, and otherwise the method returns
					// false.
					RegistryKey<World> dimensionType = world.func_201672_e().func_234923_W_();
					boolean dimensionCriteria = false;
					if (dimensionType == World.field_234918_g_)
						dimensionCriteria = true;
					if (!dimensionCriteria)
						return false;
					// Passes the call to RandomPatchFeature, which places the plants through the
					// DoublePlantBlockPlacer configured below.
					return super.func_241855_a(world, generator, random, pos, config);
				}
			};
			// DoublePlantBlockPlacer places both halves of each bush. Apart from the placer and
			// the count 5, the extra func_227317_b_() step is the only difference from the
			// mushroom's config chain.
			configuredFeature = feature.func_225566_b_(new BlockClusterFeatureConfig.Builder(new SimpleBlockStateProvider(block.func_176223_P()), new DoublePlantBlockPlacer()).func_227315_a_(16)
					.func_227317_b_().func_227322_d_()).func_227228_a_(Features.Placements.field_244000_k).func_227228_a_(Features.Placements.field_244001_l)
					.func_242731_b(5);
			event.getRegistry().register(feature.setRegistryName("pink_rose_bush"));
			Registry.func_218322_a(WorldGenRegistries.field_243653_e, new ResourceLocation("the_other_shore:pink_rose_bush"), configuredFeature);
		}
	}
	@SubscribeEvent
	public void addFeatureToBiomes(BiomeLoadingEvent event) {
		boolean biomeCriteria = false;
		// Either biome id sets the flag, so both the_other_shore:warmth_forest and
		// the_other_shore:mysterious_plains get the patch, and every other biome is skipped.
		if (new ResourceLocation("the_other_shore:warmth_forest").equals(event.getName()))
			biomeCriteria = true;
		if (new ResourceLocation("the_other_shore:mysterious_plains").equals(event.getName()))
			biomeCriteria = true;
		if (!biomeCriteria)
			return;
		// The supplier defers reading configuredFeature until generation uses it, instead of
		// reading it when the biome loads.
		event.getGeneration().getFeatures(GenerationStage.Decoration.VEGETAL_DECORATION).add(() -> configuredFeature);
	}
	public static class BlockCustomFlower extends DoublePlantBlock {
		public BlockCustomFlower() {
			super(AbstractBlock.Properties.func_200945_a(Material.field_151585_k).func_200942_a().func_200947_a(SoundType.field_185850_c).func_200948_a(0.0F, 0.0F).func_235838_a_(s -> 0));
			setRegistryName("pink_rose_bush");
		}

		@Override
		public List<ItemStack> func_220076_a(BlockState state, LootContext.Builder builder) {
			// Only the LOWER half produces drops and the UPPER half returns an empty list, so
			// breaking a full bush gives one set of drops instead of two.
			if (state.func_177229_b(BlockStateProperties.field_208163_P) != DoubleBlockHalf.LOWER)
				return Collections.emptyList();
			List<ItemStack> dropsOriginal = super.func_220076_a(state, builder);
			if (!dropsOriginal.isEmpty())
				return dropsOriginal;
			// For the lower half with an empty loot result, the fallback is one bush item.
			return Collections.singletonList(new ItemStack(this, 1));
		}

		public boolean func_200014_a_(BlockState state, IBlockReader worldIn, BlockPos pos) {
			Block ground = state.func_177230_c();
			// Unlike the mushroom, this accepts only Blocks.field_196658_i as ground.
			return ground == Blocks.field_196658_i;
		}

		public boolean func_196260_a(BlockState blockstate, IWorldReader worldIn, BlockPos pos) {
			// An UPPER half is valid only when the state at pos.func_177977_b() is this same block
			// in its LOWER half; it never checks the ground rule.
			if (blockstate.func_177229_b(field_176492_b) == DoubleBlockHalf.UPPER) {
				BlockState groundState = worldIn.func_180495_p(pos.func_177977_b());
				return groundState.func_203425_a(this) && groundState.func_177229_b(field_176492_b) == DoubleBlockHalf.LOWER;
			} else {
				// Any state that is not UPPER checks the block at pos.func_177977_b() against
				// func_200014_a_.
				BlockPos blockpos = pos.func_177977_b();
				BlockState groundState = worldIn.func_180495_p(blockpos);
				return func_200014_a_(groundState, worldIn, blockpos);
			}
		}

		public PlantType getPlantType(IBlockReader world, BlockPos pos) {
			// Returns PLAINS for every position, the same plant type as the mushroom.
			return PlantType.PLAINS;
		}
	}
}
