/*
 * Exercises the mod's blocks through game calls: render layers, loot drops, placement states under
 * rotation and mirroring, fence joins, and reported block values. It also breaks a flowering
 * fungus rock by hand. Each test loads the mod through Host first. Worlds are created per call,
 * and the breakRock helper reads the sounds and entities the world records to see what a break
 * produced.
 */
package garritro.block;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;
import java.util.Map;
import java.util.UUID;

import org.junit.jupiter.api.Test;

import com.mojang.authlib.GameProfile;

import garritro.item.PurpleSparPickaxeItem;
import garritro.item.PurpleSparShovelItem;
import garritro.itemgroup.GarriTroItemGroup;
import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.BushBlock;
import net.minecraft.block.DoorBlock;
import net.minecraft.block.FenceBlock;
import net.minecraft.block.FlowerBlock;
import net.minecraft.block.HorizontalBlock;
import net.minecraft.block.SlabBlock;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.RenderTypeLookup;
import net.minecraft.enchantment.EnchantmentHelper;
import net.minecraft.enchantment.Enchantments;
import net.minecraft.entity.item.ItemEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.item.BlockItem;
import net.minecraft.item.BlockItemUseContext;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.loot.LootContext;
import net.minecraft.pathfinding.PathNodeType;
import net.minecraft.state.properties.BlockStateProperties;
import net.minecraft.state.properties.DoubleBlockHalf;
import net.minecraft.state.properties.SlabType;
import net.minecraft.util.Direction;
import net.minecraft.util.Hand;
import net.minecraft.util.Mirror;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.Rotation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraft.world.GameType;
import net.minecraft.world.World;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.registries.ForgeRegistries;
import standin.Host;

/** The mod's blocks as the game places, renders and breaks them. */
class BlocksTest {
	/**
	 * POS is an arbitrary block position; its coordinates give the expected drop point (3.5, 40.0,
	 * 5.5) in breakRock.
	 */
	private static final BlockPos POS = new BlockPos(3, 40, 5);

	private static List<ItemStack> drops(BlockState state) {
		// Drops are rolled from the block's loot table with only a fresh overworld in the context,
		// with no tool or player involved.
		return state.func_215693_a(new LootContext.Builder(new ServerWorld(World.field_234918_g_)));
	}

	@Test
	void clientSetupPutsPlantsDoorsAndGlowFenceInTheCutoutLayer() throws Exception {
		Host.load();
		// Every registered block that is a bush or a door, plus the glow wood fence, must be
		// allowed in the func_228643_e_ layer.
		for (Block block : ForgeRegistries.BLOCKS.getValues())
			if (block instanceof BushBlock || block instanceof DoorBlock || block == GlowWoodFenceBlock.block)
				assertTrue(RenderTypeLookup.canRenderInLayer(block.func_176223_P(), RenderType.func_228643_e_()), block.getRegistryName().toString());
		// The frostwood log is checked against func_228639_c_ instead.
		assertTrue(RenderTypeLookup.canRenderInLayer(FrostwoodBlock.block.func_176223_P(), RenderType.func_228639_c_()));
	}

	@Test
	void everyBrokenBlockDropsItsOwnBlockItemFromTheModTab() throws Exception {
		Host.load();
		for (Block block : ForgeRegistries.BLOCKS.getValues()) {
			List<ItemStack> drops = drops(block.func_176223_P());
			// The flowering rock is the one block whose loot is empty; what it gives comes from
			// breaking it with a player, which breakRock covers.
			if (block == FloweringMysteriousFungusRockBlock.block) {
				assertTrue(drops.isEmpty());
				continue;
			}
			assertEquals(1, drops.size(), block.getRegistryName().toString());
			assertEquals(1, drops.get(0).func_190916_E());
			Item item = drops.get(0).func_77973_b();
			// The drop must be the very item registered under the block's own name, a BlockItem of
			// that block, and listed in the mod's tab; the cast fails for any item that is not a
			// BlockItem.
			assertSame(ForgeRegistries.ITEMS.getValue(block.getRegistryName()), item, block.getRegistryName().toString());
			assertSame(block, ((BlockItem) item).func_179223_d());
			assertSame(GarriTroItemGroup.tab, item.func_77640_w());
		}
	}

	@Test
	void doubleSlabsDropTwoAndUpperHalvesNothing() throws Exception {
		Host.load();
		// These five slabs in the double state must drop a single stack of 2.
		for (Block slab : List.of(BambooSlabBlock.block, FrostWoodSlabBlock.block, GlowWoodSlabBlock.block, MudBricksSlabBlock.block, FrostStoneBrickSlabBlock.block))
			assertEquals(2, drops(slab.func_176223_P().func_206870_a(SlabBlock.field_196505_a, SlabType.DOUBLE)).get(0).func_190916_E());
		// The upper half of each of these two-block-tall blocks must drop nothing, so one tall
		// block yields one item.
		for (Block tall : List.of(GlowWoodDoorBlock.block, BambooDoorBlock.block, PinkRoseBushBlock.block))
			assertTrue(drops(tall.func_176223_P().func_206870_a(BlockStateProperties.field_208163_P, DoubleBlockHalf.UPPER)).isEmpty());
	}

	@Test
	void logsAndPumpkinOrientOnPlacementAndTurnWithTheirStructure() throws Exception {
		Host.load();
		for (Block log : List.of(FrostwoodBlock.block, GlowLogBlock.block, WarmthLogBlock.block, BambooBlockBlock.block)) {
			// A log placed with EAST as the context's first direction takes the X axis. Rotating
			// it 90 degrees counterclockwise turns it to Z, while a 180 degree turn keeps X.
			BlockState sideways = log.func_196258_a(new BlockItemUseContext(Direction.EAST, Direction.NORTH));
			assertEquals(Direction.Axis.X, sideways.func_177229_b(BlockStateProperties.field_208148_A));
			assertEquals(Direction.Axis.Z, sideways.func_185907_a(Rotation.COUNTERCLOCKWISE_90).func_177229_b(BlockStateProperties.field_208148_A));
			assertEquals(Direction.Axis.X, sideways.func_185907_a(Rotation.CLOCKWISE_180).func_177229_b(BlockStateProperties.field_208148_A));
			// A log placed with UP stands on the Y axis, and turning it by any quarter leaves the
			// state unchanged.
			BlockState upright = log.func_196258_a(new BlockItemUseContext(Direction.UP, Direction.NORTH));
			assertEquals(upright, upright.func_185907_a(Rotation.CLOCKWISE_90));
			assertEquals(Direction.Axis.Y, upright.func_177229_b(BlockStateProperties.field_208148_A));
		}
		// The pumpkin faces SOUTH, opposite the NORTH given to the context. From there a clockwise
		// quarter turn gives WEST, a LEFT_RIGHT mirror gives NORTH, and a FRONT_BACK mirror keeps
		// SOUTH.
		BlockState pumpkin = GhostPumpkinBlock.block.func_196258_a(new BlockItemUseContext(Direction.UP, Direction.NORTH));
		assertEquals(Direction.SOUTH, pumpkin.func_177229_b(HorizontalBlock.field_185512_D));
		assertEquals(Direction.WEST, pumpkin.func_185907_a(Rotation.CLOCKWISE_90).func_177229_b(HorizontalBlock.field_185512_D));
		assertEquals(Direction.NORTH, pumpkin.func_185902_a(Mirror.LEFT_RIGHT).func_177229_b(HorizontalBlock.field_185512_D));
		assertEquals(Direction.SOUTH, pumpkin.func_185902_a(Mirror.FRONT_BACK).func_177229_b(HorizontalBlock.field_185512_D));
	}

	@Test
	void fencesJoinTheirMaterialAndGatesDoorIsWalkableAndBlocksReportTheirValues() throws Exception {
		Host.load();
		FenceBlock glowFence = (FenceBlock) GlowWoodFenceBlock.block;
		FenceBlock bambooFence = (FenceBlock) BambooFenceBlock.block;
		// Glow and frost wood fences join each other, but the glow fence does not join a bamboo
		// fence.
		assertTrue(glowFence.func_220111_a(FrostWoodFenceBlock.block.func_176223_P(), false, Direction.NORTH));
		assertFalse(glowFence.func_220111_a(BambooFenceBlock.block.func_176223_P(), false, Direction.NORTH));
		BlockState gate = BambooFenceGateBlock.block.func_176223_P();
		// The bamboo gate in its default state joins from EAST but not from NORTH.
		assertTrue(bambooFence.func_220111_a(gate, false, Direction.EAST));
		assertFalse(bambooFence.func_220111_a(gate, false, Direction.NORTH));
		// Fungus rock is joined only when the boolean argument is true.
		assertTrue(bambooFence.func_220111_a(FungusRockBlock.block.func_176223_P(), true, Direction.NORTH));
		assertFalse(bambooFence.func_220111_a(FungusRockBlock.block.func_176223_P(), false, Direction.NORTH));
		ServerWorld world = new ServerWorld(World.field_234918_g_);
		// The glow wood door reports a walkable door to pathfinding, while the bamboo door returns
		// null.
		assertEquals(PathNodeType.WALKABLE_DOOR, GlowWoodDoorBlock.block.getAiPathNodeType(GlowWoodDoorBlock.block.func_176223_P(), world, POS, null));
		assertNull(BambooDoorBlock.block.getAiPathNodeType(BambooDoorBlock.block.func_176223_P(), world, POS, null));
		// Values from func_185906_d: 8 for the shimmer light, 7 for the amethyst flower and 0 for
		// the frost rose.
		assertEquals(8, ShimmerLightBlock.block.func_176223_P().func_185906_d());
		assertEquals(7, AmethystFlowerBlock.block.func_176223_P().func_185906_d());
		assertEquals(0, FrostRoseBlock.block.func_176223_P().func_185906_d());
		// The red maple flower reports 100 and 60 from the two fire methods, while red gold
		// flowers report 0 flammability.
		assertEquals(100, RedMapleFlowerBlock.block.getFlammability(RedMapleFlowerBlock.block.func_176223_P(), world, POS, Direction.UP));
		assertEquals(60, RedMapleFlowerBlock.block.getFireSpreadSpeed(RedMapleFlowerBlock.block.func_176223_P(), world, POS, Direction.UP));
		assertEquals(0, RedGoldFlowersBlock.block.getFlammability(RedGoldFlowersBlock.block.func_176223_P(), world, POS, Direction.UP));
		// The FlowerBlock cast is needed to reach func_220095_e, which must return 100 here.
		assertEquals(100, ((FlowerBlock) RedGoldFlowersBlock.block).func_220095_e());
		assertEquals(15, FungusRockBlock.block.func_200011_d(FungusRockBlock.block.func_176223_P(), world, POS));
	}

	private static ItemStack enchanted(Item tool, Map<net.minecraft.enchantment.Enchantment, Integer> enchantments) {
		ItemStack stack = new ItemStack(tool);
		// The enchantments map is written onto the new stack, and an empty map leaves the stack
		// plain.
		EnchantmentHelper.func_82782_a(enchantments, stack);
		return stack;
	}

	/** A player in the given mode, holding held, breaks a flowering rock; returns the item dropped or null. */
	private static Item breakRock(GameType mode, ItemStack held) {
		// Each call builds its own world, so the sounds and entities read below come from this
		// single break.
		ServerWorld world = new ServerWorld(World.field_234918_g_);
		BlockState rock = FloweringMysteriousFungusRockBlock.block.func_176223_P();
		world.func_180501_a(POS, rock, 3);
		ServerPlayerEntity player = new ServerPlayerEntity(world, new GameProfile(UUID.randomUUID(), "player"));
		// The game mode is set on the player's field_71134_c before the item is put in the main
		// hand.
		player.field_71134_c.func_73076_a(mode);
		player.func_184611_a(Hand.MAIN_HAND, held);
		// Passing true for the harvest flag and the fluid state at POS mirrors a player breaking
		// the block, and the block's own removal code decides the drop from mode and held stack.
		rock.func_177230_c().removedByPlayer(rock, world, POS, player, true, world.func_204610_c(POS));
		// The rock must be gone whatever the outcome, and the first recorded sound must be
		// block.roots.break.
		assertTrue(world.func_180495_p(POS).func_196958_f());
		assertSame(ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.roots.break")), world.sounds.get(0));
		// At most one entity may appear, and when none appears the break dropped nothing.
		assertTrue(world.entities.size() <= 1);
		if (world.entities.isEmpty())
			return null;
		ItemEntity drop = (ItemEntity) world.entities.get(0);
		Vector3d at = drop.func_213303_ch();
		// The drop must sit at the centre of the block's x and z and at its base height: POS (3,
		// 40, 5) gives 3.5, 40.0, 5.5.
		assertEquals(List.of(3.5, 40.0, 5.5), List.of(at.field_72450_a, at.field_72448_b, at.field_72449_c));
		return drop.func_92059_d().func_77973_b();
	}

	@Test
	void survivalPlayerBreakingFloweringRockGetsItWithSilkTouchElseFungusRock() throws Exception {
		Host.load();
		// In survival, a silk touch pickaxe returns the flowering rock's own item, and a plain
		// pickaxe returns fungus rock.
		assertSame(FloweringMysteriousFungusRockBlock.block.func_199767_j(), breakRock(GameType.SURVIVAL, enchanted(PurpleSparPickaxeItem.block, Map.of(Enchantments.field_185306_r, 1))));
		assertSame(FungusRockBlock.block.func_199767_j(), breakRock(GameType.SURVIVAL, enchanted(PurpleSparPickaxeItem.block, Map.of())));
	}

	@Test
	void floweringRockDropsNothingForCreativeBareHandOrShovelAndFortuneGivesFungusRock() throws Exception {
		Host.load();
		// Creative mode gets nothing with or without silk touch. Survival with an empty hand or a
		// silk touch shovel gets nothing too, and a pickaxe with Enchantments.field_185308_t at
		// level 3 still yields plain fungus rock.
		assertNull(breakRock(GameType.CREATIVE, enchanted(PurpleSparPickaxeItem.block, Map.of(Enchantments.field_185306_r, 1))));
		assertNull(breakRock(GameType.CREATIVE, enchanted(PurpleSparPickaxeItem.block, Map.of())));
		assertNull(breakRock(GameType.SURVIVAL, ItemStack.field_190927_a));
		assertNull(breakRock(GameType.SURVIVAL, enchanted(PurpleSparShovelItem.block, Map.of(Enchantments.field_185306_r, 1))));
		assertSame(FungusRockBlock.block.func_199767_j(), breakRock(GameType.SURVIVAL, enchanted(PurpleSparPickaxeItem.block, Map.of(Enchantments.field_185308_t, 3))));
	}
}
