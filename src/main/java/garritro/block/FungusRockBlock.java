/*
 * Defines a hard block with custom sounds and a pickaxe harvest requirement, and an ore feature
 * that replaces blocks accepted by CustomRuleTest with it in five of the mod's biomes. A mod-bus
 * handler registers a custom rule-test type, then the ore feature, then its configured form,
 * storing each in a static field. Because the rule test's type getter returns the stored
 * CUSTOM_MATCH, that registration has to come first. The Forge-bus biome listener later attaches
 * the configured feature by supplier. Generation is refused in any world whose dimension key fails
 * the feature's check.
 */
package garritro.block;

import com.mojang.serialization.Codec;

import java.util.Collections;
import java.util.List;
import java.util.Random;

import net.minecraft.block.AbstractBlock;
import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
import net.minecraft.block.material.Material;
import net.minecraft.item.BlockItem;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.loot.LootContext;
import net.minecraft.util.RegistryKey;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.registry.Registry;
import net.minecraft.util.registry.WorldGenRegistries;
import net.minecraft.world.IBlockReader;
import net.minecraft.world.ISeedReader;
import net.minecraft.world.World;
import net.minecraft.world.gen.ChunkGenerator;
import net.minecraft.world.gen.GenerationStage;
import net.minecraft.world.gen.feature.ConfiguredFeature;
import net.minecraft.world.gen.feature.Feature;
import net.minecraft.world.gen.feature.OreFeature;
import net.minecraft.world.gen.feature.OreFeatureConfig;
import net.minecraft.world.gen.feature.template.IRuleTestType;
import net.minecraft.world.gen.feature.template.RuleTest;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.ToolType;
import net.minecraftforge.common.util.ForgeSoundType;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.event.world.BiomeLoadingEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.ObjectHolder;

import garritro.GarriTroModElements;
import garritro.itemgroup.GarriTroItemGroup;

@GarriTroModElements.ModElement.Tag
public class FungusRockBlock extends GarriTroModElements.ModElement {
	@ObjectHolder("the_other_shore:fungus_rock")
	public static final Block block = null;

	public FungusRockBlock(GarriTroModElements instance) {
		super(instance, 107);
		// Registering this instance lets addFeatureToBiomes receive BiomeLoadingEvent, while the
		// handler below listens on the mod bus for feature registration.
		MinecraftForge.EVENT_BUS.register(this);
		FMLJavaModLoadingContext.get().getModEventBus().register(new FeatureRegisterHandler());
	}

	@Override
	public void initElements() {
		elements.blocks.add(() -> new CustomBlock());
		elements.items.add(() -> new BlockItem(block, new Item.Properties().func_200916_a(GarriTroItemGroup.tab)).setRegistryName(block.getRegistryName()));
	}

	public static class CustomBlock extends Block {
		public CustomBlock() {
			// Break, step and place use three mod sound paths, while hit and fall use paths
			// without a namespace, which resolve to the default minecraft namespace; each
			// SoundEvent is built by its supplier when requested, and harvestLevel(1) with PICKAXE
			// sets the Forge harvest requirement.
			super(AbstractBlock.Properties.func_200945_a(Material.field_151576_e).func_200947_a(new ForgeSoundType(1f, 1f,
					() -> new SoundEvent(new ResourceLocation("the_other_shore:deepslate.break")), () -> new SoundEvent(new ResourceLocation("the_other_shore:deepslate.step")),
					() -> new SoundEvent(new ResourceLocation("the_other_shore:deepslate.place")), () -> new SoundEvent(new ResourceLocation("block.stone.hit")),
					() -> new SoundEvent(new ResourceLocation("block.stone.fall")))).func_200948_a(3f, 10f).func_235838_a_(s -> 0).harvestLevel(1).harvestTool(ToolType.PICKAXE)
					.func_235861_h_());
			setRegistryName("fungus_rock");
		}

		@Override
		public int func_200011_d(BlockState state, IBlockReader worldIn, BlockPos pos) {
			// Returns 15 for every state and position.
			return 15;
		}

		@Override
		public List<ItemStack> func_220076_a(BlockState state, LootContext.Builder builder) {
			// Only an empty loot result is replaced, by one item of this block.
			List<ItemStack> dropsOriginal = super.func_220076_a(state, builder);
			if (!dropsOriginal.isEmpty())
				return dropsOriginal;
			return Collections.singletonList(new ItemStack(this, 1));
		}
	}
	/**
	 * All three fields start null and are set only by registerFeature; CUSTOM_MATCH must be set
	 * before anything asks a CustomRuleTest for its type.
	 */
	private static Feature<OreFeatureConfig> feature = null;
	private static ConfiguredFeature<?, ?> configuredFeature = null;
	private static IRuleTestType<CustomRuleTest> CUSTOM_MATCH = null;
	/**
	 * A single-instance rule test: the unit codec encodes no data and decodes to INSTANCE, so
	 * every decoded copy is that same object.
	 */
	private static class CustomRuleTest extends RuleTest {
		static final CustomRuleTest INSTANCE = new CustomRuleTest();
		static final Codec<CustomRuleTest> codec = Codec.unit(() -> {
			return CustomRuleTest.INSTANCE;
		});
		@Override
		public boolean func_215181_a(BlockState blockAt, Random random) {
			// The result is true when the block at the target equals any one of the listed Blocks
			// constants by identity; the checks are independent, so their order does not matter,
			// and state properties and the random source play no part.
			boolean blockCriteria = false;
			if (blockAt.func_177230_c() == Blocks.field_150348_b)
				blockCriteria = true;
			if (blockAt.func_177230_c() == Blocks.field_150365_q)
				blockCriteria = true;
			if (blockAt.func_177230_c() == Blocks.field_150366_p)
				blockCriteria = true;
			if (blockAt.func_177230_c() == Blocks.field_150450_ax)
				blockCriteria = true;
			if (blockAt.func_177230_c() == Blocks.field_150450_ax)
				blockCriteria = true;
			if (blockAt.func_177230_c() == Blocks.field_150352_o)
				blockCriteria = true;
			if (blockAt.func_177230_c() == Blocks.field_150369_x)
				blockCriteria = true;
			if (blockAt.func_177230_c() == Blocks.field_150482_ag)
				blockCriteria = true;
			if (blockAt.func_177230_c() == Blocks.field_150412_bA)
				blockCriteria = true;
			if (blockAt.func_177230_c() == Blocks.field_196650_c)
				blockCriteria = true;
			if (blockAt.func_177230_c() == Blocks.field_196654_e)
				blockCriteria = true;
			if (blockAt.func_177230_c() == Blocks.field_196656_g)
				blockCriteria = true;
			return blockCriteria;
		}

		@Override
		protected IRuleTestType<?> func_215180_a() {
			// Returns the type stored during registration, which is null before registerFeature
			// has run.
			return CUSTOM_MATCH;
		}
	}

	private static class FeatureRegisterHandler {
		@SubscribeEvent
		public void registerFeature(RegistryEvent.Register<Feature<?>> event) {
			// Registered first because the configured feature built below holds a CustomRuleTest
			// whose type getter reads this field.
			CUSTOM_MATCH = Registry.func_218322_a(Registry.field_218363_D, new ResourceLocation("the_other_shore:fungus_rock_match"), (IRuleTestType<CustomRuleTest>) () -> CustomRuleTest.codec);
			feature = new OreFeature(OreFeatureConfig.field_236566_a_) {
				@Override
				public boolean func_241855_a(ISeedReader world, ChunkGenerator generator, Random rand, BlockPos pos, OreFeatureConfig config) {
					// Compares the world's registry key with World.field_234918_g_ by identity;
					// any other key returns false and places nothing, otherwise the ore superclass
					// runs.
					boolean dimensionCriteria = false;
						RegistryKey<World> dimensionType = world.func_201672_e().func_234923_W_();
						if (dimensionType == World.field_234918_g_)
							dimensionCriteria = true;
					if (!dimensionCriteria)
						return false;
					return super.func_241855_a(world, generator, rand, pos, config);
				}
			};
			// The ore config replaces only blocks passing CustomRuleTest with this block's default
			// state, using 64 as its size; the chained calls then take 30, no argument, and 32.
			configuredFeature = feature
					.func_225566_b_(new OreFeatureConfig(CustomRuleTest.INSTANCE, block.func_176223_P(), 64))
							.func_242733_d(30)
							.func_242728_a()
							.func_242731_b(32);
			// The raw feature is registered under the bare path fungus_rock, and the configured
			// one separately under the full the_other_shore:fungus_rock key.
			event.getRegistry().register(feature.setRegistryName("fungus_rock"));
			Registry.func_218322_a(WorldGenRegistries.field_243653_e, new ResourceLocation("the_other_shore:fungus_rock"), configuredFeature);
		}
	}

	@SubscribeEvent
	public void addFeatureToBiomes(BiomeLoadingEvent event) {
		boolean biomeCriteria = false;
		// The five names are tested independently and the flag only turns true on an exact match,
		// so any other biome returns with no change.
		if (new ResourceLocation("the_other_shore:frost_hill").equals(event.getName()))
			biomeCriteria = true;
		if (new ResourceLocation("the_other_shore:ice_peak_plains").equals(event.getName()))
			biomeCriteria = true;
		if (new ResourceLocation("the_other_shore:lush_plains").equals(event.getName()))
			biomeCriteria = true;
		if (new ResourceLocation("the_other_shore:mysterious_plains").equals(event.getName()))
			biomeCriteria = true;
		if (new ResourceLocation("the_other_shore:warmth_forest").equals(event.getName()))
			biomeCriteria = true;
		if (!biomeCriteria)
			return;
		// The supplier reads the stored configuredFeature later, when the UNDERGROUND_ORES stage
		// is built, instead of copying it now.
		event.getGeneration().getFeatures(GenerationStage.Decoration.UNDERGROUND_ORES).add(() -> configuredFeature);
	}
}
