/*
 * Checks the mod's mobs against an overworld ServerWorld whose sounds and entities lists record
 * what happens. It covers spawn eggs, attributes and AI goals, the sounds produced by steps, hits
 * and deaths, damage the mobs refuse, natural spawn rules, and the mire guard's boss bar. The
 * helpers turn recorded sounds and goal selectors into plain strings, so the tests compare exact
 * ordered lists.
 */
package garritro.entity;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.UUID;

import org.junit.jupiter.api.Test;

import com.mojang.authlib.GameProfile;

import garritro.block.SnowGrassBlockBlock;
import garritro.procedures.IceStoneBeastZiRanShiTiShengChengTiaoJianProcedure;
import net.minecraft.block.Blocks;
import net.minecraft.entity.Entity;
import net.minecraft.entity.CreatureEntity;
import net.minecraft.entity.EntityClassification;
import net.minecraft.entity.EntitySpawnPlacementRegistry;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.MobEntity;
import net.minecraft.entity.SpawnReason;
import net.minecraft.entity.ai.attributes.Attributes;
import net.minecraft.entity.ai.goal.Goal;
import net.minecraft.entity.ai.goal.GoalSelector;
import net.minecraft.entity.ai.goal.NearestAttackableTargetGoal;
import net.minecraft.entity.monster.MonsterEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.ItemUseContext;
import net.minecraft.item.SpawnEggItem;
import net.minecraft.util.DamageSource;
import net.minecraft.util.Direction;
import net.minecraft.util.Hand;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.BossInfo;
import net.minecraft.world.World;
import net.minecraft.world.biome.MobSpawnInfo;
import net.minecraft.world.gen.Heightmap;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.world.BiomeGenerationSettingsBuilder;
import net.minecraftforge.common.world.MobSpawnInfoBuilder;
import net.minecraftforge.event.world.BiomeLoadingEvent;
import net.minecraftforge.fml.network.FMLPlayMessages;
import net.minecraftforge.registries.ForgeRegistries;
import standin.Host;

/** The mobs, natural spawning and the mire guard's boss bar. */
class MobsTest {
	/**
	 * Sounds are turned into their registry names; a null entry is kept as null, so it still shows
	 * up in the list.
	 */
	static List<String> sounds(World world) {
		return world.sounds.stream().map(s -> s == null ? null : s.func_187503_a().toString()).toList();
	}

	static List<String> goals(GoalSelector selector) {
		// Each goal becomes its number from the selector's map followed by its class name, e.g. "3
		// MeleeAttackGoal".
		return selector.goals.entrySet().stream().map(e -> e.getValue() + " " + name(e.getKey())).toList();
	}

	private static String name(Goal goal) {
		// Anonymous goal classes have an empty simple name in Java, so their superclass name is
		// used.
		Class<?> type = goal.getClass().isAnonymousClass() ? goal.getClass().getSuperclass() : goal.getClass();
		// Target goals also name the class they hunt, which tells the player target apart from the
		// villager target.
		return type.getSimpleName() + (goal instanceof NearestAttackableTargetGoal ? " " + ((NearestAttackableTargetGoal<?>) goal).targetClass.getSimpleName() : "");
	}

	@Test
	void eggsSpawnMobsBuiltFromTheirTypeWithTheirAttributesGoalsAndSounds() throws Exception {
		Host.load();
		ServerWorld world = new ServerWorld(World.field_234918_g_);
		ServerPlayerEntity player = new ServerPlayerEntity(world, new GameProfile(UUID.randomUUID(), "player"));
		// Every spawn egg in the item registry is used on the top face of (1, 64, 1), and the
		// newest entity in the world is taken as the mob it made.
		int eggs = 0;
		for (Item item : ForgeRegistries.ITEMS.getValues())
			if (item instanceof SpawnEggItem) {
				eggs++;
				player.func_184611_a(Hand.MAIN_HAND, new ItemStack(item, 2));
				item.func_195939_a(new ItemUseContext(player, Hand.MAIN_HAND, new BlockPos(1, 64, 1), Direction.UP));
				Entity mob = world.entities.get(world.entities.size() - 1);
				assertEquals(item.getRegistryName().toString(), mob.func_200600_R().getRegistryName() + "_spawn_egg");
				// The mob stands centred on the block above: (1, 64, 1) used on UP gives 1.5,
				// 65.0, 1.5.
				assertEquals(List.of(1.5, 65.0, 1.5), List.of(mob.func_226277_ct_(), mob.func_226278_cu_(), mob.func_226281_cx_()));
				// The stack of 2 must be down to 1, so each use takes one egg.
				assertEquals(1, player.func_184614_ca().func_190916_E());
				// The client builds the same mob from its spawn message.
				assertSame(mob.getClass(), mob.func_200600_R().customClientSpawn((FMLPlayMessages.SpawnEntity) ((MobEntity) mob).func_213297_N(), world).getClass());
			}
		// The count guards the loop: an egg dropped from the registry would otherwise pass
		// unnoticed.
		assertEquals(9, eggs);
		// Each list gives health first, then the values of field_233821_d_ and field_233823_f_. A
		// fourth value is checked against field_233824_g_ and a fifth against field_233820_c_ only
		// when present, so the ice stone beast's three values skip both.
		Map<EntityType<?>, List<Double>> attributes = Map.of(MudManEntity.entity, List.of(25.0, 0.25, 4.0, 0.5), IceStoneBeastEntity.entity, List.of(200.0, 0.18, 10.0),
				MireGuardEntity.entity, List.of(500.0, 0.15, 8.0, 1.5, 2.0), SummonedMummyEntity.entity, List.of(15.0, 0.25, 5.0), DeerEntity.entity, List.of(10.0, 0.3, 3.0));
		for (Map.Entry<EntityType<?>, List<Double>> type : attributes.entrySet()) {
			LivingEntity mob = (LivingEntity) type.getKey().func_200721_a(world);
			List<Double> values = type.getValue();
			// Health is compared as a float, and both the current value and func_110138_aP must
			// equal the first entry.
			assertEquals(values.get(0).floatValue(), mob.func_110143_aJ());
			assertEquals(values.get(0).floatValue(), mob.func_110138_aP());
			assertEquals(values.subList(1, 3), List.of(mob.func_233637_b_(Attributes.field_233821_d_), mob.func_233637_b_(Attributes.field_233823_f_)));
			if (values.size() > 3)
				assertEquals(values.get(3), mob.func_233637_b_(Attributes.field_233824_g_));
			if (values.size() > 4)
				assertEquals(values.get(4), mob.func_233637_b_(Attributes.field_233820_c_));
			// Every listed mob must read 16.0 for field_233819_b_.
			assertEquals(16.0, mob.func_233637_b_(Attributes.field_233819_b_));
		}
		MudManEntity.CustomEntity mud = (MudManEntity.CustomEntity) MudManEntity.entity.func_200721_a(world);
		// Goals are compared as ordered lists with their numbers, so changing a priority or adding
		// a goal changes the expected strings.
		assertEquals(List.of("3 MeleeAttackGoal", "5 RandomWalkingGoal", "7 LookRandomlyGoal", "8 SwimGoal"), goals(mud.field_70714_bg));
		assertEquals(List.of("1 NearestAttackableTargetGoal PlayerEntity", "2 NearestAttackableTargetGoal VillagerEntity", "6 HurtByTargetGoal"), goals(mud.field_70715_bh));
		IceStoneBeastEntity.CustomEntity beast = (IceStoneBeastEntity.CustomEntity) IceStoneBeastEntity.entity.func_200721_a(world);
		assertEquals(List.of("2 MeleeAttackGoal", "3 RandomWalkingGoal", "5 LookRandomlyGoal", "6 SwimGoal"), goals(beast.field_70714_bg));
		assertEquals(List.of("1 NearestAttackableTargetGoal PlayerEntity", "4 HurtByTargetGoal"), goals(beast.field_70715_bh));
		MireGuardEntity.CustomEntity guard = (MireGuardEntity.CustomEntity) MireGuardEntity.entity.func_200721_a(world);
		assertEquals(List.of("1 MeleeAttackGoal", "2 RandomWalkingGoal", "4 LookRandomlyGoal", "5 SwimGoal"), goals(guard.field_70714_bg));
		assertEquals(List.of("3 HurtByTargetGoal"), goals(guard.field_70715_bh));
		// The sounds list is cleared first, so the six calls that follow alone must produce the
		// expected list, in order.
		world.sounds.clear();
		mud.func_180429_a(new BlockPos(0, 64, 0), Blocks.field_150350_a.func_176223_P());
		beast.func_180429_a(new BlockPos(0, 64, 0), Blocks.field_150350_a.func_176223_P());
		guard.func_180429_a(new BlockPos(0, 64, 0), Blocks.field_150350_a.func_176223_P());
		// The 500 hit exceeds the beast's 200 health, so the beast dies on the second hit.
		beast.func_70097_a(new DamageSource("mob"), 1);
		beast.func_70097_a(new DamageSource("mob"), 500);
		guard.func_70097_a(new DamageSource("mob"), 1);
		assertEquals(List.of("minecraft:block.wet_grass.step", "the_other_shore:deepslate.step", "the_other_shore:mud.step", "the_other_shore:deepslate.break",
				"the_other_shore:boss.death", "the_other_shore:mud.break"), sounds(world));
		// The three creatures must be classed as CREATURE and built as CreatureEntity, and the
		// three monsters as MONSTER and MonsterEntity.
		for (EntityType<?> type : List.of(DeerEntity.entity, FireflyEntity.entity, PlateauGoatEntity.entity))
			assertEquals(List.of(EntityClassification.CREATURE, true), List.of(type.func_220339_d(), type.func_200721_a(world) instanceof CreatureEntity));
		for (EntityType<?> type : List.of(FrostGuardEntity.entity, FrostWitchEntity.entity, SnowMonsterEntity.entity))
			assertEquals(List.of(EntityClassification.MONSTER, true), List.of(type.func_220339_d(), type.func_200721_a(world) instanceof MonsterEntity));
	}

	@Test
	void theMudManIsNotHurtByFallingOrDrowningButSoundsEachHit_theMummyIsNotHurtByItsSource() throws Exception {
		Host.load();
		ServerWorld world = new ServerWorld(World.field_234918_g_);
		MudManEntity.CustomEntity mud = (MudManEntity.CustomEntity) MudManEntity.entity.func_200721_a(world);
		mud.func_70107_b(3, 70, 4);
		// The mud man refuses falling and drowning damage, so its health stays at 25.
		assertFalse(mud.func_70097_a(DamageSource.field_76379_h, 5));
		assertFalse(mud.func_70097_a(DamageSource.field_76369_e, 5));
		assertEquals(25, mud.func_110143_aJ());
		assertTrue(mud.func_70097_a(new DamageSource("mob"), 5));
		// A normal hit of 5 lowers 25 to 20, and the later hit of 30 leaves it at 0.
		assertEquals(20, mud.func_110143_aJ());
		// The death sound names no registered sound, so dying plays only the procedure's.
		assertTrue(mud.func_70097_a(new DamageSource("mob"), 30));
		assertEquals(0, mud.func_110143_aJ());
		// Once the mud man is dead, a further hit is refused.
		assertFalse(mud.func_70097_a(new DamageSource("mob"), 1));
		// The hits above, the refused ones included, must leave exactly these six sounds in this
		// order.
		assertEquals(List.of("the_other_shore:mud.step", "the_other_shore:mud.step", "the_other_shore:mud.step", "the_other_shore:mud.break", "the_other_shore:mud.step",
				"the_other_shore:mud.step"), sounds(world));
		// The true flag makes a client-side world, so the procedure's else branch plays the step
		// sound here.
		World client = new World(World.field_234918_g_, true);
		MudManEntity.CustomEntity seen = (MudManEntity.CustomEntity) MudManEntity.entity.func_200721_a(client);
		seen.func_70097_a(DamageSource.field_76379_h, 1);
		assertEquals(List.of("the_other_shore:mud.step"), sounds(client));
		// Without x the procedure returns before looking up any sound, and the cleared list stays
		// empty.
		Map<String, Object> noX = new HashMap<>(Map.of("world", world, "y", 1, "z", 1));
		world.sounds.clear();
		garritro.procedures.MudManDangShiTiShouShangShiProcedure.executeProcedure(noX);
		assertEquals(List.of(), sounds(world));
		SummonedMummyEntity.CustomEntity mummy = (SummonedMummyEntity.CustomEntity) SummonedMummyEntity.entity.func_200721_a(world);
		// The mummy refuses DamageSource.field_76367_g but takes the fall hit, going from 15 to
		// 10, and the last hit of 10 kills it.
		assertFalse(mummy.func_70097_a(DamageSource.field_76367_g, 5));
		assertTrue(mummy.func_70097_a(DamageSource.field_76379_h, 5));
		assertEquals(10, mummy.func_110143_aJ());
		assertTrue(mummy.func_70097_a(new DamageSource("mob"), 10));
		// Only two sounds appear for the mummy's three calls: one hurt sound and one death sound.
		assertEquals(List.of("minecraft:entity.husk.hurt", "minecraft:entity.husk.death"), sounds(world));
	}

	@Test
	void theFrostStoneBeastSpawnsInTheFrostHillOnItsGround() throws Exception {
		Host.load();
		Map<ResourceLocation, List<MobSpawnInfo.Spawners>> spawns = new HashMap<>();
		// Both biomes are loaded through the event bus the way the game loads them, and only their
		// MONSTER spawners are kept.
		for (String biome : List.of("the_other_shore:frost_hill", "the_other_shore:lush_plains")) {
			BiomeLoadingEvent event = new BiomeLoadingEvent(new ResourceLocation(biome), new BiomeGenerationSettingsBuilder(), new MobSpawnInfoBuilder());
			MinecraftForge.EVENT_BUS.post(event);
			spawns.put(new ResourceLocation(biome), event.getSpawns().getSpawner(EntityClassification.MONSTER));
		}
		List<MobSpawnInfo.Spawners> frostHill = spawns.get(new ResourceLocation("the_other_shore:frost_hill"));
		assertEquals(1, frostHill.size());
		// frost_hill has a single entry for the ice stone beast with weight 13 and groups of
		// exactly one; lush_plains has none.
		assertEquals(List.of(IceStoneBeastEntity.entity, 13, 1, 1), List.of(frostHill.get(0).type(), frostHill.get(0).weight(), frostHill.get(0).minCount(), frostHill.get(0).maxCount()));
		assertEquals(List.of(), spawns.get(new ResourceLocation("the_other_shore:lush_plains")));
		ServerWorld world = new ServerWorld(World.field_234918_g_);
		BlockPos pos = new BlockPos(5, 80, 5);
		for (EntityType<?> type : List.of(IceStoneBeastEntity.entity, MudManEntity.entity)) {
			// Both mobs spawn on the ground and use the MOTION_BLOCKING_NO_LEAVES heightmap.
			assertEquals(EntitySpawnPlacementRegistry.PlacementType.ON_GROUND, EntitySpawnPlacementRegistry.func_209344_a(type));
			assertEquals(Heightmap.Type.MOTION_BLOCKING_NO_LEAVES, EntitySpawnPlacementRegistry.func_209342_b(type));
		}
		// With nothing under (5, 80, 5), both spawn checks fail.
		assertFalse(EntitySpawnPlacementRegistry.func_223515_a(IceStoneBeastEntity.entity, world, SpawnReason.NATURAL, pos, new Random()));
		assertFalse(EntitySpawnPlacementRegistry.func_223515_a(MudManEntity.entity, world, SpawnReason.NATURAL, pos, new Random()));
		world.func_180501_a(pos.func_177977_b(), garritro.block.FrostDeepslateBlock.block.func_176223_P(), 3);
		// Frost deepslate below lets the mud man spawn but not the beast, whose rule asks for snow
		// grass.
		assertFalse(EntitySpawnPlacementRegistry.func_223515_a(IceStoneBeastEntity.entity, world, SpawnReason.NATURAL, pos, new Random()));
		assertTrue(EntitySpawnPlacementRegistry.func_223515_a(MudManEntity.entity, world, SpawnReason.NATURAL, pos, new Random()));
		world.func_180501_a(pos.func_177977_b(), SnowGrassBlockBlock.block.func_176223_P(), 3);
		// With snow grass at y = 79 the beast may spawn, and calling its procedure directly at y =
		// 80 agrees.
		assertTrue(EntitySpawnPlacementRegistry.func_223515_a(IceStoneBeastEntity.entity, world, SpawnReason.NATURAL, pos, new Random()));
		assertTrue(IceStoneBeastZiRanShiTiShengChengTiaoJianProcedure.executeProcedure(Map.of("world", world, "x", 5.0, "y", 80.0, "z", 5.0)));
		// A map with no y makes the procedure return false.
		assertFalse(IceStoneBeastZiRanShiTiShengChengTiaoJianProcedure.executeProcedure(Map.of("world", world, "x", 5, "z", 5)));
		// The deer is also allowed on snow grass.
		assertTrue(EntitySpawnPlacementRegistry.func_223515_a(DeerEntity.entity, world, SpawnReason.NATURAL, pos, new Random()));
	}

	@Test
	void theMireGuardShowsItsBossBarToThePlayersThatTrackIt() throws Exception {
		Host.load();
		ServerWorld world = new ServerWorld(World.field_234918_g_);
		ServerPlayerEntity player = new ServerPlayerEntity(world, new GameProfile(UUID.randomUUID(), "player"));
		ServerPlayerEntity other = new ServerPlayerEntity(world, new GameProfile(UUID.randomUUID(), "other"));
		MireGuardEntity.CustomEntity guard = (MireGuardEntity.CustomEntity) MireGuardEntity.entity.func_200721_a(world);
		// Only a player added through func_184178_b receives the bar, so the other player's list
		// stays empty.
		guard.func_184178_b(player);
		assertEquals(1, player.bossBars.size());
		assertEquals(List.of(), other.bossBars);
		BossInfo bar = player.bossBars.get(0);
		// The bar's title is the guard's translation key, and it starts full at 1.
		assertEquals("entity.the_other_shore.mire_guard", bar.func_186744_e().func_150261_e());
		assertEquals(1, bar.func_186738_f());
		guard.func_70097_a(new DamageSource("mob"), 250);
		// The bar only shows the new health after func_70619_bc runs: 250 damage out of 500 health
		// leaves 0.5.
		guard.func_70619_bc();
		assertEquals(0.5f, bar.func_186738_f());
		// Removing the player through func_184203_c takes the bar away from that player again.
		guard.func_184203_c(player);
		assertEquals(List.of(), player.bossBars);
		// The guard must report false from func_184222_aU and func_213397_c(1000), and true from
		// func_104002_bU.
		assertFalse(guard.func_184222_aU());
		assertFalse(guard.func_213397_c(1000));
		assertTrue(guard.func_104002_bU());
	}
}
