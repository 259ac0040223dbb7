/*
 * Defines a plant block with its item, and a flower-cluster generation feature that places the
 * plant only in the biome named the_other_shore:frost_hill. The constructor subscribes this
 * element to the Forge bus for biome loading. It also puts a separate handler on the mod bus,
 * which builds the feature during feature registration and stores it in static fields.
 * addFeatureToBiomes later hands that stored configured feature to a matching biome through a
 * supplier. The plant itself only accepts two ground blocks defined elsewhere in the mod.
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
public class FrostmushroomBlock extends GarriTroModElements.ModElement {
	/**
	 * Forge injects the registered block here; code that dereferences it, such as the item
	 * supplier and the feature builders, relies on the block having been registered first.
	 */
	@ObjectHolder("the_other_shore:frost_mushroom")
	public static final Block block = null;

	public FrostmushroomBlock(GarriTroModElements instance) {
		super(instance, 80);
		// Registering this instance is what lets addFeatureToBiomes receive BiomeLoadingEvent.
		MinecraftForge.EVENT_BUS.register(this);
		// The feature handler goes on the mod bus because RegistryEvent.Register fires there, not
		// on the Forge bus.
		FMLJavaModLoadingContext.get().getModEventBus().register(new FeatureRegisterHandler());
	}

	@Override
	public void initElements() {
		elements.blocks.add(() -> new BlockCustomFlower());
		// The supplier reads block.getRegistryName() when invoked, so it fails if it runs before
		// the block field has been injected.
		elements.items.add(() -> new BlockItem(block, new Item.Properties().func_200916_a(GarriTroItemGroup.tab)).setRegistryName(block.getRegistryName()));
	}

	@Override
	@OnlyIn(Dist.CLIENT)
	public void clientLoad(FMLClientSetupEvent event) {
		RenderTypeLookup.setRenderLayer(block, RenderType.func_228643_e_());
	}
	/**
	 * Both fields stay null until registerFeature runs; biome registration must come after it for
	 * the supplier below to yield a feature.
	 */
	private static Feature<BlockClusterFeatureConfig> feature = null;
	private static ConfiguredFeature<?, ?> configuredFeature = null;
	private static class FeatureRegisterHandler {
		@SubscribeEvent
		public void registerFeature(RegistryEvent.Register<Feature<?>> event) {
			// The anonymous subclass always returns the block's default state, ignoring the random
			// source and position, so every placed plant has the same state.
			feature = new DefaultFlowersFeature(BlockClusterFeatureConfig.field_236587_a_) {
				@Override
				public BlockState func_225562_b_(Random random, BlockPos bp, BlockClusterFeatureConfig fc) {
					return block.func_176223_P();
				}

				// Only generates in the overworld
				public boolean generate(ISeedReader world, ChunkGenerator generator, Random random, BlockPos pos, BlockClusterFeatureConfig config) {
							// The check compares registry keys by identity; a world whose key is
							// not World.field_234918_g_ makes the call return false and place
							// nothing.
							boolean dimensionCriteria = false;
								RegistryKey<World> dimensionType = world.func_201672_e().func_234923_W_();
								if (dimensionType == World.field_234918_g_)
									dimensionCriteria = true;
							if (!dimensionCriteria)
						return false;
					// Calling the superclass directly, not the override below, keeps the
					// delegation from looping back into generate.
					return super.func_241855_a(world, generator, random, pos, config);
				}
				// Every generation call goes through the dimension check in generate.
				@Override
				public boolean func_241855_a(ISeedReader reader, ChunkGenerator chunkGenerator, Random random, BlockPos pos, BlockClusterFeatureConfig config) {
					return generate(reader, chunkGenerator, random, pos, config);
				}
			};
			// The cluster config fixes the placed state through a SimpleBlockStateProvider and a
			// SimpleBlockPlacer; two shared Features.Placements entries are chained on, and the
			// final call takes 4.
			configuredFeature = feature
			.func_225566_b_(new BlockClusterFeatureConfig.Builder(new SimpleBlockStateProvider(block.func_176223_P()), new SimpleBlockPlacer()).func_227315_a_(19)
					.func_227322_d_())
			.func_227228_a_(Features.Placements.field_244000_k)
							.func_227228_a_(Features.Placements.field_244001_l)
							.func_242731_b(4);
			// The raw feature is registered through the event under the bare path frost_mushroom,
			// while the configured feature goes into the world-generation registry under the full
			// the_other_shore:frost_mushroom key.
			event.getRegistry().register(feature.setRegistryName("frost_mushroom"));
			Registry.func_218322_a(WorldGenRegistries.field_243653_e,
					new ResourceLocation("the_other_shore:frost_mushroom"), configuredFeature);
		}
	}

	@SubscribeEvent
	public void addFeatureToBiomes(BiomeLoadingEvent event) {
		// Only an exact match passes; any other name, or a null one, leaves the biome untouched.
		boolean biomeCriteria = false;
		if (new ResourceLocation("the_other_shore:frost_hill").equals(event.getName()))
			biomeCriteria = true;
		if (!biomeCriteria)
			return;
		// The supplier defers reading configuredFeature until the biome's generation settings ask
		// for it, rather than copying it at event time.
		event.getGeneration().getFeatures(GenerationStage.Decoration.VEGETAL_DECORATION).add(() -> configuredFeature);
	}

	public static class BlockCustomFlower extends FlowerBlock {
		public BlockCustomFlower() {
			// Every property lambda here ignores its arguments: both predicates return true and
			// the per-state function returns 7 for every block state.
			super(Effects.field_76424_c, 0, AbstractBlock.Properties.func_200945_a(Material.field_151585_k).func_200942_a().func_200947_a(SoundType.field_235581_C_).func_200948_a(0f, 0f)
					.func_235852_d_((bs, br, bp) -> true).func_235856_e_((bs, br, bp) -> true).func_235838_a_(s -> 7));
			setRegistryName("frost_mushroom");
		}

		@Override
		public VoxelShape func_220053_a(BlockState state, IBlockReader world, BlockPos pos, ISelectionContext context) {
			Vector3d vec = state.func_191059_e(world, pos);
			// The box spans 0 to 12, 0 to 14 and 0 to 12 in the units func_208617_a takes, and is
			// shifted by the offset vector the state reports for this position, so it moves with
			// that offset.
			return VoxelShapes.func_216384_a(func_208617_a(0, 0, 0, 12, 14, 12)).func_197751_a(vec.field_72450_a, vec.field_72448_b, vec.field_72449_c);
		}

		@Override
		public List<ItemStack> func_220076_a(BlockState state, LootContext.Builder builder) {
			// A non-empty loot result is returned as is; only an empty one is replaced by a single
			// item of this block.
			List<ItemStack> dropsOriginal = super.func_220076_a(state, builder);
			if (!dropsOriginal.isEmpty())
				return dropsOriginal;
			return Collections.singletonList(new ItemStack(this, 1));
		}

		@Override
		public boolean func_200014_a_(BlockState state, IBlockReader worldIn, BlockPos pos) {
			Block ground = state.func_177230_c();
			// Identity checks against two other mod blocks; any other block below, air included,
			// returns false.
			return ground == FrostDeepslateBlock.block || ground == SnowGrassBlockBlock.block;
		}

		@Override
		public boolean func_196260_a(BlockState blockstate, IWorldReader worldIn, BlockPos pos) {
			// Reads the state at pos.func_177977_b() and runs the ground test above on it, so
			// survival depends on that one neighbour alone.
			BlockPos blockpos = pos.func_177977_b();
			BlockState groundState = worldIn.func_180495_p(blockpos);
			return this.func_200014_a_(groundState, worldIn, blockpos);
		}

		@Override
		public PlantType getPlantType(IBlockReader world, BlockPos pos) {
			// Reports PLAINS to Forge for every world and position.
			return PlantType.PLAINS;
		}
	}
}
