/*
 * Adds a red gold flower: a flower block, its item, and a world generation feature that scatters
 * clusters of it. The constructor subscribes this element to the Forge bus for biome loading, and
 * subscribes a separate handler to the mod bus for feature registration. The handler builds the
 * feature and its configured form into two static fields. addFeatureToBiomes later hands the
 * configured form to a single biome through a supplier. The block and its item are built lazily
 * through suppliers added to the shared elements lists, and Forge fills the block field through
 * its holder name.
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
public class RedGoldFlowersBlock extends GarriTroModElements.ModElement {

	/**
	 * Forge injects the registered block here. Until then the field is null, so the item supplier
	 * and the feature code, which both read it, must run only after the block is registered.
	 */
	@ObjectHolder("the_other_shore:red_gold_flower")
	public static final Block block = null;

	public RedGoldFlowersBlock(GarriTroModElements instance) {
		super(instance, 89);
		// Subscribing this instance to the Forge bus is what delivers biome loading events to
		// addFeatureToBiomes. The handler goes on the mod bus because registry events are posted
		// there.
		MinecraftForge.EVENT_BUS.register(this);
		FMLJavaModLoadingContext.get().getModEventBus().register(new FeatureRegisterHandler());
	}

	@Override
	public void initElements() {
		// Both entries are suppliers, so nothing is built here. The item supplier dereferences
		// block and its registry name, so it depends on the block supplier's result having been
		// registered first.
		elements.blocks.add(() -> new BlockCustomFlower());
		elements.items.add(() -> new BlockItem(block, new Item.Properties().func_200916_a(GarriTroItemGroup.tab)).setRegistryName(block.getRegistryName()));
	}

	@OnlyIn(Dist.CLIENT)
	@Override
	public void clientLoad(FMLClientSetupEvent event) {
		// Marked client-only, so a dedicated server never runs this render layer setup.
		RenderTypeLookup.setRenderLayer(block, RenderType.func_228643_e_());
	}

	/**
	 * Both fields stay null until registerFeature runs. addFeatureToBiomes only captures a
	 * supplier that reads configuredFeature later, so the value it sees depends on registration
	 * having happened by the time the supplier is called.
	 */
	private static Feature<BlockClusterFeatureConfig> feature = null;
	private static ConfiguredFeature<?, ?> configuredFeature = null;

	private static class FeatureRegisterHandler {
		@SubscribeEvent
		public void registerFeature(RegistryEvent.Register<Feature<?>> event) {
			// Anonymous flower feature. The overrides below fix which state it places and route
			// every generation call through a dimension check.
			feature = new DefaultFlowersFeature(BlockClusterFeatureConfig.field_236587_a_) {
				@Override
				public BlockState func_225562_b_(Random random, BlockPos bp, BlockClusterFeatureConfig fc) {
					// Ignores the random source, position and config, so every flower placed by
					// this feature has the same state.
					return block.func_176223_P();
				}

				// dimensions
				public boolean generate(ISeedReader world, ChunkGenerator generator, Random random, BlockPos pos, BlockClusterFeatureConfig config) {
					// Compares the dimension key of the world behind the seed reader with
					// World.field_234918_g_ by reference. Any other dimension returns false and
					// places nothing.
					RegistryKey<World> dimensionType = world.func_201672_e().func_234923_W_();
					boolean dimensionCriteria = false;
					if (dimensionType == World.field_234918_g_)
						dimensionCriteria = true;
					if (!dimensionCriteria)
						return false;
					// Calls the parent's func_241855_a explicitly. Calling the override in this
					// class would go back into generate and recurse without end.
					return super.func_241855_a(world, generator, random, pos, config);
				}

				@Override
				public boolean func_241855_a(ISeedReader reader, ChunkGenerator generator, Random random, BlockPos pos, BlockClusterFeatureConfig config) {
					// Every call goes through generate, so the dimension check always applies.
					return generate(reader, generator, random, pos, config);
				}
			};
			// The cluster config uses the single flower state with 64 passed to func_227315_a_.
			// Two shared placements are then applied in order, followed by func_242731_b(7). The
			// red maple file builds the same chain with 16 and 10.
			configuredFeature = feature.func_225566_b_(
					new BlockClusterFeatureConfig.Builder(new SimpleBlockStateProvider(block.func_176223_P()), new SimpleBlockPlacer()).func_227315_a_(64).func_227322_d_())
					.func_227228_a_(Features.Placements.field_244000_k).func_227228_a_(Features.Placements.field_244001_l).func_242731_b(7);
			// The feature is registered as red_gold_flower in the mod's feature registry. The
			// configured form goes into the world-gen registry under the full the_other_shore id
			// with the same path.
			event.getRegistry().register(feature.setRegistryName("red_gold_flower"));
			Registry.func_218322_a(WorldGenRegistries.field_243653_e, new ResourceLocation("the_other_shore:red_gold_flower"), configuredFeature);
		}
	}

	@SubscribeEvent
	public void addFeatureToBiomes(BiomeLoadingEvent event) {
		boolean biomeCriteria = false;
		// Only the biome named exactly the_other_shore:tall_birch_forest gets the flower. equals
		// returns false for a null name, so a nameless biome is skipped rather than throwing.
		if (new ResourceLocation("the_other_shore:tall_birch_forest").equals(event.getName()))
			biomeCriteria = true;
		if (!biomeCriteria)
			return;
		// A supplier is added instead of the value, so configuredFeature is read each time the
		// supplier is called, not when the biome loads.
		event.getGeneration().getFeatures(GenerationStage.Decoration.VEGETAL_DECORATION).add(() -> configuredFeature);
	}

	// Flower block
	public static class BlockCustomFlower extends FlowerBlock {
		public BlockCustomFlower() {
			// Plant material with func_200942_a, zero for both func_200948_a arguments, and a
			// func_235838_a_ lambda returning 0 for every state.
			super(Effects.field_76424_c, 100, AbstractBlock.Properties.func_200945_a(Material.field_151585_k).func_200942_a().func_200947_a(SoundType.field_185850_c)
					.func_200948_a(0f, 0f).func_235838_a_(s -> 0));
			setRegistryName("red_gold_flower");
		}

		@Override
		public int func_220095_e() {
			// Returns a fixed 100 for every state of this flower.
			return 100;
		}

		@Override
		public List<ItemStack> func_220076_a(BlockState state, LootContext.Builder builder) {
			// Loot-table drops are returned whenever there are any. Only an empty result falls
			// back to a single stack of this flower, so the block still drops itself when the loot
			// table yields nothing.
			List<ItemStack> dropsOriginal = super.func_220076_a(state, builder);
			if (!dropsOriginal.isEmpty())
				return dropsOriginal;
			return Collections.singletonList(new ItemStack(this, 1));
		}

		@Override
		public PlantType getPlantType(IBlockReader world, BlockPos pos) {
			// Reports PLAINS for every world and position; Forge reads the plant type when
			// deciding what the flower can be planted on.
			return PlantType.PLAINS;
		}
	}
}
