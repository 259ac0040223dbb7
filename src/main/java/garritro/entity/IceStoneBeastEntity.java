/*
 * Defines a hostile mob type with the registry id frost_stone_beast, along with its spawn egg,
 * natural spawning and stats, and hooks them into the mod's element framework. The static type is
 * built once when the class loads, and every supplier, handler and constructor below reads that
 * one object. The constructor puts the renderer and attribute handlers on the mod event bus and
 * puts this object on the Forge bus, so addFeatureToBiomes receives biome loading events. At
 * common setup, a placement predicate hands each spawn check to a procedure, and CustomEntity adds
 * the mob's goals and sounds.
 */
package garritro.entity;

import java.util.AbstractMap;
import java.util.HashMap;
import java.util.Map;
import java.util.stream.Stream;

import net.minecraft.block.BlockState;
import net.minecraft.entity.CreatureAttribute;
import net.minecraft.entity.EntityClassification;
import net.minecraft.entity.EntitySpawnPlacementRegistry;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.MobEntity;
import net.minecraft.entity.ai.attributes.AttributeModifierMap;
import net.minecraft.entity.ai.attributes.Attributes;
import net.minecraft.entity.ai.goal.HurtByTargetGoal;
import net.minecraft.entity.ai.goal.LookRandomlyGoal;
import net.minecraft.entity.ai.goal.MeleeAttackGoal;
import net.minecraft.entity.ai.goal.NearestAttackableTargetGoal;
import net.minecraft.entity.ai.goal.RandomWalkingGoal;
import net.minecraft.entity.ai.goal.SwimGoal;
import net.minecraft.entity.monster.MonsterEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.Item;
import net.minecraft.item.SpawnEggItem;
import net.minecraft.network.IPacket;
import net.minecraft.util.DamageSource;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraft.world.biome.MobSpawnInfo;
import net.minecraft.world.gen.Heightmap;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.EntityAttributeCreationEvent;
import net.minecraftforge.event.world.BiomeLoadingEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.fml.network.FMLPlayMessages;
import net.minecraftforge.fml.network.NetworkHooks;

import garritro.GarriTroModElements;
import garritro.entity.renderer.IceStoneBeastRenderer;
import garritro.itemgroup.GarriTroItemGroup;
import garritro.procedures.IceStoneBeastZiRanShiTiShengChengTiaoJianProcedure;

@GarriTroModElements.ModElement.Tag
public class IceStoneBeastEntity extends GarriTroModElements.ModElement {
	/**
	 * The CustomEntity::new client factory pairs with the Forge spawn packet that func_213297_N
	 * returns, so clients also build this class for the type.
	 */
	public static EntityType entity = (EntityType.Builder.<CustomEntity>func_220322_a(CustomEntity::new, EntityClassification.MONSTER)
			.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(CustomEntity::new)
			.func_220321_a(1.8f, 2f)).func_206830_a("frost_stone_beast").setRegistryName("frost_stone_beast");
	/**
	 * BiomeLoadingEvent is posted on the global Forge bus, not the mod bus, which is why this
	 * object is registered there as well as the two handlers.
	 */
	public IceStoneBeastEntity(GarriTroModElements instance) {
		super(instance, 167);
		FMLJavaModLoadingContext.get().getModEventBus().register(new IceStoneBeastRenderer.ModelRegisterHandler());
		FMLJavaModLoadingContext.get().getModEventBus().register(new EntityAttributesRegisterHandler());
		MinecraftForge.EVENT_BUS.register(this);
	}

	@Override
	public void initElements() {
		// The lists hold suppliers, so the values are produced when the framework consumes the
		// lists; both lambdas read the same static type, and the egg goes into the mod's item tab.
		elements.entities.add(() -> entity);
		elements.items.add(() -> new SpawnEggItem(entity, -10066330, -3807257, new Item.Properties().func_200916_a(GarriTroItemGroup.tab))
				.setRegistryName("frost_stone_beast_spawn_egg"));
	}

	/**
	 * Runs for each biome as it loads. Only the_other_shore:frost_hill gets a MONSTER spawn entry,
	 * with weight 13 and a group size of exactly one. Because equals is called on the constant, a
	 * biome with a null name simply fails the test.
	 */
	@SubscribeEvent
	public void addFeatureToBiomes(BiomeLoadingEvent event) {
		boolean biomeCriteria = false;
		if (new ResourceLocation("the_other_shore:frost_hill").equals(event.getName()))
			biomeCriteria = true;
		if (!biomeCriteria)
			return;
		event.getSpawns().getSpawner(EntityClassification.MONSTER).add(new MobSpawnInfo.Spawners(entity, 13, 1, 1));
	}

	@Override
	public void init(FMLCommonSetupEvent event) {
		// The predicate ignores entityType, reason and random and leaves the decision to the
		// procedure. The three int getters of pos are boxed as Integer values, so if they return
		// 10, 64 and -5, the map holds x=10, y=64, z=-5 next to world.
		EntitySpawnPlacementRegistry.func_209343_a(entity, EntitySpawnPlacementRegistry.PlacementType.ON_GROUND,
				Heightmap.Type.MOTION_BLOCKING_NO_LEAVES, (entityType, world, reason, pos, random) -> {
					int x = pos.func_177958_n();
					int y = pos.func_177956_o();
					int z = pos.func_177952_p();
					// This sequential stream fills a single HashMap through put; the Map::putAll
					// combiner only takes part in parallel collection.
					return IceStoneBeastZiRanShiTiShengChengTiaoJianProcedure
							.executeProcedure(Stream.of(new AbstractMap.SimpleEntry<>("world", world),
									new AbstractMap.SimpleEntry<>("x", x), new AbstractMap.SimpleEntry<>("y", y),
									new AbstractMap.SimpleEntry<>("z", z))
									.collect(HashMap::new, (_m, _e) -> _m.put(_e.getKey(), _e.getValue()), Map::putAll));
				});
	}

	/**
	 * Starts from MobEntity's base builder and overwrites five attributes in turn. Each call
	 * returns the builder, so the chain is kept by reassigning it, and it is finished with
	 * func_233813_a_ before being stored for the static type.
	 */
	private static class EntityAttributesRegisterHandler {
		@SubscribeEvent
		public void onEntityAttributeCreation(EntityAttributeCreationEvent event) {
			AttributeModifierMap.MutableAttribute ammma = MobEntity.func_233666_p_();
			ammma = ammma.func_233815_a_(Attributes.field_233821_d_, 0.18);
			ammma = ammma.func_233815_a_(Attributes.field_233818_a_, 200);
			ammma = ammma.func_233815_a_(Attributes.field_233826_i_, 0);
			ammma = ammma.func_233815_a_(Attributes.field_233823_f_, 10);
			ammma = ammma.func_233815_a_(Attributes.field_233819_b_, 16);
			event.put(entity, ammma.func_233813_a_());
		}
	}

	public static class CustomEntity extends MonsterEntity {
		/**
		 * Reached through setCustomClientFactory; the packet's contents are never read, and the
		 * mob is built from the static type and the world alone.
		 */
		public CustomEntity(FMLPlayMessages.SpawnEntity packet, World world) {
			this(entity, world);
		}

		public CustomEntity(EntityType<CustomEntity> type, World world) {
			super(type, world);
			field_70728_aV = 100;
			func_94061_f(false);
		}

		@Override
		public IPacket<?> func_213297_N() {
			return NetworkHooks.getEntitySpawningPacket(this);
		}

		@Override
		protected void func_184651_r() {
			super.func_184651_r();
			this.field_70715_bh.func_75776_a(1, new NearestAttackableTargetGoal(this, PlayerEntity.class, false, true));
			this.field_70714_bg.func_75776_a(2, new MeleeAttackGoal(this, 1.2, false) {
				@Override
				protected double func_179512_a(LivingEntity entity) {
					return 4.0 + entity.func_213311_cf() * entity.func_213311_cf();
				}
			});
			this.field_70714_bg.func_75776_a(3, new RandomWalkingGoal(this, 1));
			this.field_70715_bh.func_75776_a(4, new HurtByTargetGoal(this, new Class[0]));
			this.field_70714_bg.func_75776_a(5, new LookRandomlyGoal(this));
			this.field_70714_bg.func_75776_a(6, new SwimGoal(this));
		}

		@Override
		public CreatureAttribute func_70668_bt() {
			return CreatureAttribute.field_223222_a_;
		}

		@Override
		public void func_180429_a(BlockPos pos, BlockState blockIn) {
			this.func_184185_a(
					net.minecraftforge.registries.ForgeRegistries.SOUND_EVENTS
							.getValue(new ResourceLocation("the_other_shore:deepslate.step")),
					0.15f, 1);
		}

		@Override
		public SoundEvent func_184601_bQ(DamageSource ds) {
			return net.minecraftforge.registries.ForgeRegistries.SOUND_EVENTS
					.getValue(new ResourceLocation("the_other_shore:deepslate.break"));
		}

		@Override
		public SoundEvent func_184615_bR() {
			return net.minecraftforge.registries.ForgeRegistries.SOUND_EVENTS
					.getValue(new ResourceLocation("the_other_shore:boss.death"));
		}
	}
}
