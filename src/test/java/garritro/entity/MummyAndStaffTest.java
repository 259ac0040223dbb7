/*
 * Drives the bone staff and the summoned mummy through server and client worlds, checking what the
 * staff summons, how it wears, and how the mummy answers a player's hand. Each test calls
 * Host.load() first and builds its own worlds and players, so entity counts start from zero in
 * each. The summon helper is the shared path: it puts a staff in the main hand, uses it on a
 * block, and hands back the newest entity in that player's world for the asserts that follow.
 */
package garritro.entity;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import org.junit.jupiter.api.Test;

import com.google.common.collect.Multimap;
import com.mojang.authlib.GameProfile;

import garritro.item.BoneItem;
import garritro.item.BoneStaffItem;
import garritro.procedures.BonesStaffDangYouJianDianJiKongQiShiShiTiDeWeiZhiProcedure;
import net.minecraft.client.entity.player.AbstractClientPlayerEntity;
import net.minecraft.entity.ai.attributes.Attribute;
import net.minecraft.entity.ai.attributes.AttributeModifier;
import net.minecraft.entity.ai.attributes.Attributes;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.ItemUseContext;
import net.minecraft.item.Items;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.DamageSource;
import net.minecraft.util.Direction;
import net.minecraft.util.Hand;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.registries.ForgeRegistries;
import standin.Host;

/** The bone staff, and the mummy servant with a player's hand. */
class MummyAndStaffTest {
	/**
	 * Returns the last entity in the player's world list, cast to the mummy type, or null when the
	 * list is empty. The use must answer PASS even when a mummy appears, so only the entity list
	 * shows whether one was summoned.
	 */
	private static SummonedMummyEntity.CustomEntity summon(PlayerEntity player) {
		player.func_184611_a(Hand.MAIN_HAND, new ItemStack(BoneStaffItem.block));
		assertEquals(ActionResultType.PASS, BoneStaffItem.block.func_195939_a(new ItemUseContext(player, Hand.MAIN_HAND, new BlockPos(0, 63, 0), Direction.UP)));
		List<?> entities = player.field_70170_p.entities;
		return entities.isEmpty() ? null : (SummonedMummyEntity.CustomEntity) entities.get(entities.size() - 1);
	}

	@Test
	void theStaffUsedOnABlockSummonsAMummyServantForThePlayer() throws Exception {
		Host.load();
		ServerWorld world = new ServerWorld(World.field_234918_g_);
		ServerPlayerEntity player = new ServerPlayerEntity(world, new GameProfile(UUID.randomUUID(), "player"));
		// The player stands away from the clicked block at (0, 63, 0), so the position check below
		// shows the mummy appears at the player's 2.5, 64, -3.5 and not at the block.
		player.func_70107_b(2.5, 64, -3.5);
		SummonedMummyEntity.CustomEntity mummy = summon(player);
		assertEquals(1, world.entities.size());
		assertEquals(List.of(2.5, 64.0, -3.5), List.of(mummy.func_226277_ct_(), mummy.func_226278_cu_(), mummy.func_226281_cx_()));
		assertTrue(mummy.func_70909_n());
		assertTrue(mummy.func_152114_e(player));
		// 15 is the same value the breeding check at the end calls full health.
		assertEquals(15, mummy.func_110143_aJ());
		// Each string pairs a priority with a goal class name; priority 5 is in the second
		// selector, checked next, which is why this list skips from 4 to 6.
		assertEquals(List.of("1 FollowOwnerGoal", "2 OwnerHurtTargetGoal", "3 OwnerHurtByTargetGoal", "4 MeleeAttackGoal", "6 LookRandomlyGoal", "7 SwimGoal"),
				MobsTest.goals(mummy.field_70714_bg));
		assertEquals(List.of("5 HurtByTargetGoal"), MobsTest.goals(mummy.field_70715_bh));
		// On the client, and without the player, nothing is summoned.
		World client = new World(World.field_234918_g_, true);
		// The client world has no entities, so summon returns null. The empty body makes an
		// anonymous subclass of the client player type.
		assertEquals(null, summon(new AbstractClientPlayerEntity(client, new GameProfile(UUID.randomUUID(), "player")) {
		}));
		// The map has a world and coordinates but no "entity" key, and the count staying at 1
		// shows the procedure adds nothing without one.
		Map<String, Object> noEntity = new HashMap<>(Map.of("world", world, "x", 0, "y", 0, "z", 0));
		BonesStaffDangYouJianDianJiKongQiShiShiTiDeWeiZhiProcedure.executeProcedure(noEntity);
		assertEquals(1, world.entities.size());
	}

	@Test
	void theStaffCarriesItsAttackModifiersInTheMainHandAndWears() throws Exception {
		Host.load();
		// The two main-hand modifiers are attack damage 2.0 and attack speed -3.0; the head slot
		// gets none.
		Multimap<Attribute, AttributeModifier> modifiers = BoneStaffItem.block.func_111205_h(EquipmentSlotType.MAINHAND);
		assertEquals(2, modifiers.size());
		assertEquals(2.0, modifiers.get(Attributes.field_233823_f_).iterator().next().func_111164_d());
		assertEquals(-3.0, modifiers.get(Attributes.field_233825_h_).iterator().next().func_111164_d());
		assertTrue(BoneStaffItem.block.func_111205_h(EquipmentSlotType.HEAD).isEmpty());
		assertEquals(List.of(120, 1, 0), List.of(BoneStaffItem.block.func_77612_l(), BoneStaffItem.block.func_77639_j(), BoneStaffItem.block.func_77619_b()));
		ServerWorld world = new ServerWorld(World.field_234918_g_);
		ServerPlayerEntity player = new ServerPlayerEntity(world, new GameProfile(UUID.randomUUID(), "player"));
		ItemStack staff = new ItemStack(BoneStaffItem.block);
		// The totals fix the costs: a break adds 1 damage and a hit adds 2. One of each gives 3,
		// and 58 more hits give 3 + 58 × 2 = 119.
		assertTrue(BoneStaffItem.block.func_179218_a(staff, world, world.func_180495_p(new BlockPos(0, 0, 0)), new BlockPos(0, 0, 0), player));
		assertTrue(BoneStaffItem.block.func_77644_a(staff, player, player));
		assertEquals(3, staff.func_77952_i());
		for (int hit = 0; hit < 58; hit++)
			BoneStaffItem.block.func_77644_a(staff, player, player);
		assertEquals(List.of(119, 1), List.of(staff.func_77952_i(), staff.func_190916_E()));
		// This break takes the damage from 119 to 120, the first value checked above, and the
		// stack is used up.
		BoneStaffItem.block.func_179218_a(staff, world, world.func_180495_p(new BlockPos(0, 0, 0)), new BlockPos(0, 0, 0), player);
		assertTrue(staff.func_190926_b());
		player.field_71075_bZ.field_75098_d = true;
		ItemStack creative = new ItemStack(BoneStaffItem.block);
		BoneStaffItem.block.func_77644_a(creative, player, player);
		assertEquals(0, creative.func_77952_i());
	}

	@Test
	void theMummyAnswersAPlayersHandByItsRules() throws Exception {
		Host.load();
		ServerWorld world = new ServerWorld(World.field_234918_g_);
		ServerPlayerEntity owner = new ServerPlayerEntity(world, new GameProfile(UUID.randomUUID(), "owner"));
		ServerPlayerEntity stranger = new ServerPlayerEntity(world, new GameProfile(UUID.randomUUID(), "stranger"));
		SummonedMummyEntity.CustomEntity mummy = summon(owner);
		// 5 damage takes the mummy from 15 to the 10 checked after the loop, so healing by any
		// held item would show there.
		mummy.func_70097_a(new DamageSource("mob"), 5);
		// Nothing is its breeding item, so no item heals it and the owner's hand goes to the plain mob: it passes.
		for (Item item : List.of(Items.field_151042_j, BoneItem.block, Items.field_190931_a)) {
			ItemStack held = new ItemStack(item);
			owner.func_184611_a(Hand.MAIN_HAND, held);
			assertEquals(ActionResultType.PASS, mummy.func_230254_b_(owner, Hand.MAIN_HAND));
			assertEquals(new ItemStack(item).func_190916_E(), held.func_190916_E());
		}
		assertEquals(10, mummy.func_110143_aJ());
		// A stranger's hand is consumed with nothing done; a spawn egg goes to the plain mob.
		stranger.func_184611_a(Hand.MAIN_HAND, new ItemStack(Items.field_151042_j));
		assertEquals(ActionResultType.CONSUME, mummy.func_230254_b_(stranger, Hand.MAIN_HAND));
		// The stranger's stack is kept and put back after the egg check, so the client checks
		// below see the stranger holding it and not the egg.
		ItemStack iron = stranger.func_184614_ca();
		stranger.func_184611_a(Hand.MAIN_HAND, new ItemStack(ForgeRegistries.ITEMS.getValue(new ResourceLocation("the_other_shore:deer_spawn_egg"))));
		assertEquals(ActionResultType.PASS, mummy.func_230254_b_(stranger, Hand.MAIN_HAND));
		stranger.func_184611_a(Hand.MAIN_HAND, iron);
		// An untamed mummy is not tamed by what is held out to it.
		SummonedMummyEntity.CustomEntity wild = (SummonedMummyEntity.CustomEntity) SummonedMummyEntity.entity.func_200721_a(world);
		assertEquals(ActionResultType.PASS, wild.func_230254_b_(owner, Hand.MAIN_HAND));
		assertFalse(wild.func_70909_n());
		assertFalse(wild.func_104002_bU());
		// The client predicts success for the owner only.
		World client = new World(World.field_234918_g_, true);
		SummonedMummyEntity.CustomEntity seen = (SummonedMummyEntity.CustomEntity) SummonedMummyEntity.entity.func_200721_a(client);
		// The owner is set directly on this client copy, because the staff summons nothing in a
		// client world.
		seen.func_193101_c(owner);
		assertEquals(ActionResultType.SUCCESS, seen.func_230254_b_(owner, Hand.MAIN_HAND));
		assertEquals(ActionResultType.PASS, seen.func_230254_b_(stranger, Hand.MAIN_HAND));
		// Bred, it gives a new untamed mummy at full health.
		SummonedMummyEntity.CustomEntity child = (SummonedMummyEntity.CustomEntity) mummy.func_241840_a(world, wild);
		assertFalse(child.func_70909_n());
		assertEquals(15, child.func_110143_aJ());
	}
}
