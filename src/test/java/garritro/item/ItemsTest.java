/*
 * Exercises the items through their game methods against fresh server worlds and players: tool
 * tiers and modifiers, repair items across the whole item registry, armour materials and textures,
 * eating and drinking, the returned bottle, the disc, and pickaxe drops. player builds a new
 * server player in a given world. tooltip renders an item's tooltip to plain strings, keeping
 * formatting codes as written. Each test calls Host.load() and uses its own worlds, so inventories
 * and entity lists start empty.
 */
package garritro.item;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import org.junit.jupiter.api.Test;

import com.google.common.collect.Multimap;
import com.mojang.authlib.GameProfile;

import garritro.itemgroup.GarriTroItemGroup;
import net.minecraft.block.Blocks;
import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.entity.ai.attributes.Attribute;
import net.minecraft.entity.ai.attributes.AttributeModifier;
import net.minecraft.entity.ai.attributes.Attributes;
import net.minecraft.entity.item.ItemEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.ArmorItem;
import net.minecraft.item.IItemTier;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Items;
import net.minecraft.item.MusicDiscItem;
import net.minecraft.item.Rarity;
import net.minecraft.item.TieredItem;
import net.minecraft.item.UseAction;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvents;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.world.World;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.registries.ForgeRegistries;
import standin.Host;

/** Tools, armour, foods and juices, the disc and the ice field pickaxe. */
class ItemsTest {
	private static PlayerEntity player(ServerWorld world) {
		return new ServerPlayerEntity(world, new GameProfile(UUID.randomUUID(), "player"));
	}

	private static List<String> tooltip(Item item) {
		List<ITextComponent> lines = new ArrayList<>();
		item.func_77624_a(new ItemStack(item), new ServerWorld(World.field_234918_g_), lines, ITooltipFlag.TooltipFlags.NORMAL);
		return lines.stream().map(ITextComponent::func_150261_e).toList();
	}

	@Test
	void toolsCarryTheirTierAndRepairMaterial() throws Exception {
		Host.load();
		IItemTier tier = ((TieredItem) IceFieldAxeItem.block).func_200891_d();
		assertEquals(List.of(1500, 8f, 10f, 3, 10), List.of(tier.func_200926_a(), tier.func_200928_b(), tier.func_200929_c(), tier.func_200925_d(), tier.func_200927_e()));
		// The item's 1500 and 10 match the first and last tier values listed above.
		assertEquals(1500, IceFieldAxeItem.block.func_77612_l());
		assertEquals(10, IceFieldAxeItem.block.func_77619_b());
		assertEquals(List.of("§3Ice Attack"), tooltip(IceFieldAxeItem.block));
		// Main-hand attack damage is the tier's plus the tool's own; attack speed is the tool's own.
		for (Map.Entry<Item, List<Float>> tool : Map.of(IceFieldAxeItem.block, List.of(11f, -3f), FlowersSwordItem.block, List.of(7f, -2.4f)).entrySet()) {
			Multimap<Attribute, AttributeModifier> modifiers = tool.getKey().func_111205_h(EquipmentSlotType.MAINHAND);
			assertEquals(tool.getValue(), List.of((float) modifiers.get(Attributes.field_233823_f_).iterator().next().func_111164_d(),
					(float) modifiers.get(Attributes.field_233825_h_).iterator().next().func_111164_d()));
			// Head-slot modifiers must be empty, so the damage and speed apply only in the main
			// hand.
			assertTrue(tool.getKey().func_111205_h(EquipmentSlotType.HEAD).isEmpty());
		}
		// A tiered item's registry path picks its repair item by prefix. No prefix here begins
		// another, so at most one matches, and orElseThrow fails the test for a tool whose name
		// has none.
		Map<String, Item> materials = Map.of("bone_", BoneItem.block, "frost_stone_", FrostStoneBeastBoneItem.block, "ice_field_", IceFieldIngotItem.block, "nether_",
				NetherIngotItem.block, "purple_spar_", PurpleSparIngotItem.block, "flowers_", Items.field_151042_j);
		int tools = 0;
		for (Item item : ForgeRegistries.ITEMS.getValues())
			if (item instanceof TieredItem) {
				tools++;
				String name = item.getRegistryName().func_110623_a();
				Item material = materials.entrySet().stream().filter(e -> name.startsWith(e.getKey())).findFirst().orElseThrow().getValue();
				assertTrue(item.func_82789_a(new ItemStack(item), new ItemStack(material)), name);
				// A glass bottle must be refused, so an item that accepts anything for repair
				// fails.
				assertFalse(item.func_82789_a(new ItemStack(item), new ItemStack(GlassSquareBottleItem.block)), name);
				assertSame(GarriTroItemGroup.tab, item.func_77640_w());
			}
		// 23 counts every TieredItem in the registry, so adding or removing a tool changes it.
		assertEquals(23, tools);
		assertSame(FrostFruitItem.block, GarriTroItemGroup.tab.func_78016_d().func_77973_b());
	}

	@Test
	void armourCarriesItsMaterialAndTexture() throws Exception {
		Host.load();
		ArmorItem helmet = (ArmorItem) FrostArmourItem.helmet, legs = (ArmorItem) FrostArmourItem.legs, slime = (ArmorItem) SlimeArmourItem.boots;
		// The four values are 30 times 11, 16, 15 and 13, for helmet, body, legs and boots in that
		// order.
		assertEquals(List.of(330, 480, 450, 390), List.of(helmet.func_77612_l(), FrostArmourItem.body.func_77612_l(), legs.func_77612_l(), FrostArmourItem.boots.func_77612_l()));
		assertEquals(List.of(3, 8, 6, 2), List.of(helmet.func_200881_e(), ((ArmorItem) FrostArmourItem.body).func_200881_e(), legs.func_200881_e(),
				((ArmorItem) FrostArmourItem.boots).func_200881_e()));
		assertEquals(10, helmet.func_77619_b());
		assertEquals(2f, helmet.func_200880_d().func_200901_e());
		assertEquals("frost_armour", helmet.func_200880_d().func_200897_d());
		assertNotNull(helmet.func_200880_d().func_200899_b());
		assertSame(ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("item.armor.equip_diamond")), helmet.func_200880_d().func_200899_b());
		assertFalse(helmet.func_82789_a(new ItemStack(helmet), new ItemStack(Items.field_151042_j)));
		// Layer 1 is returned for the head slot and layer 2 for the legs, both under models/armor
		// with the frost__ prefix as written; the slime boots' texture lies under entities.
		assertEquals("the_other_shore:textures/models/armor/frost__layer_1.png", helmet.getArmorTexture(new ItemStack(helmet), null, EquipmentSlotType.HEAD, null));
		assertEquals("the_other_shore:textures/models/armor/frost__layer_2.png", legs.getArmorTexture(new ItemStack(legs), null, EquipmentSlotType.LEGS, null));
		assertEquals(List.of(65, 0, 9), List.of(slime.func_77612_l(), slime.func_200881_e(), slime.func_77619_b()));
		assertTrue(slime.func_82789_a(new ItemStack(slime), new ItemStack(Blocks.field_180399_cE)));
		assertEquals("the_other_shore:textures/entities/slime_layer_1.png", slime.getArmorTexture(new ItemStack(slime), null, EquipmentSlotType.FEET, null));
		for (String texture : List.of("models/armor/frost__layer_1", "models/armor/frost__layer_2", "entities/slime_layer_1"))
			assertNotNull(getClass().getClassLoader().getResource("assets/the_other_shore/textures/" + texture + ".png"), texture);
	}

	@Test
	void foodsFeedAndJuicesHandBackTheBottle() throws Exception {
		Host.load();
		PlayerEntity player = player(new ServerWorld(World.field_234918_g_));
		// Food level starts at 4 so the change shows: eating one venison from a stack of 2 returns
		// the same stack with 1 left and raises the level to 12, a gain of 8.
		player.func_71024_bL().func_75114_a(4);
		ItemStack venison = new ItemStack(CookedVenisonItem.block, 2);
		assertSame(venison, CookedVenisonItem.block.func_77654_b(venison, player.field_70170_p, player));
		assertEquals(1, venison.func_190916_E());
		assertEquals(12, player.func_71024_bL().func_75116_a());
		assertTrue(RawVenisonItem.block.func_219967_s().func_221467_c());
		for (Item juice : List.of(FrostFruitJuiceItem.block, GlowFruitJuiceItem.block)) {
			// Each juice is measured from the current level, which the venison already raised;
			// each adds 4.
			int food = player.func_71024_bL().func_75116_a();
			assertEquals(UseAction.DRINK, juice.func_77661_b(new ItemStack(juice)));
			assertSame(SoundEvents.field_187664_bz, juice.func_225519_S__());
			// A single juice is used up, and the returned stack is one glass bottle in its place.
			ItemStack result = juice.func_77654_b(new ItemStack(juice), player.field_70170_p, player);
			assertSame(GlassSquareBottleItem.block, result.func_77973_b());
			assertEquals(1, result.func_190916_E());
			assertEquals(food + 4, player.func_71024_bL().func_75116_a());
		}
	}

	@Test
	void aBottleFromALargerStackGoesToTheInventoryOrIsDropped_aCreativePlayerGetsNone() throws Exception {
		Host.load();
		for (Item juice : List.of(FrostFruitJuiceItem.block, GlowFruitJuiceItem.block)) {
			PlayerEntity player = player(new ServerWorld(World.field_234918_g_));
			// From a stack of 3 the same stack comes back with 2, and the bottle lands in the
			// first main inventory slot.
			ItemStack stack = new ItemStack(juice, 3);
			assertSame(stack, juice.func_77654_b(stack, player.field_70170_p, player));
			assertEquals(2, stack.func_190916_E());
			assertSame(GlassSquareBottleItem.block, player.field_71071_by.field_70462_a.get(0).func_77973_b());
			// Filling every main slot with another item leaves no room, so the next bottle is
			// dropped into the world as its only entity.
			for (int i = 0; i < player.field_71071_by.field_70462_a.size(); i++)
				player.field_71071_by.field_70462_a.set(i, new ItemStack(Items.field_151042_j));
			juice.func_77654_b(stack, player.field_70170_p, player);
			assertEquals(1, stack.func_190916_E());
			assertEquals(1, player.field_70170_p.entities.size());
			assertSame(GlassSquareBottleItem.block, ((ItemEntity) player.field_70170_p.entities.get(0)).func_92059_d().func_77973_b());
			PlayerEntity creative = player(new ServerWorld(World.field_234918_g_));
			creative.field_71075_bZ.field_75098_d = true;
			ItemStack one = new ItemStack(juice);
			// The creative player's single juice stays at 1, and no bottle reaches the inventory
			// or the world.
			assertSame(one, juice.func_77654_b(one, creative.field_70170_p, creative));
			assertEquals(1, one.func_190916_E());
			assertTrue(creative.field_71071_by.field_70462_a.stream().allMatch(ItemStack::func_190926_b));
			assertTrue(creative.field_70170_p.entities.isEmpty());
		}
	}

	@Test
	void theDiscPlaysItsSoundAndShowsItsAuthor() throws Exception {
		Host.load();
		MusicDiscItem disc = (MusicDiscItem) FrostSymphonyItem.block;
		assertNotNull(disc.func_185075_h());
		assertSame(ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("the_other_shore:frost_symphony")), disc.func_185075_h());
		// The tooltip is a single line naming the author.
		assertEquals(List.of("By Tessel"), tooltip(disc));
		assertEquals(1, disc.func_77639_j());
		assertEquals(Rarity.RARE, disc.func_77613_e(new ItemStack(disc)));
	}

	@Test
	void theIceFieldPickaxeDropsPackedIceWhereItBreaksABlock() throws Exception {
		Host.load();
		for (Item pickaxe : List.of(IceFieldPickaxeItem.block, PurpleSparPickaxeItem.block)) {
			ServerWorld world = new ServerWorld(World.field_234918_g_);
			BlockPos pos = new BlockPos(3, 64, -2);
			world.func_180501_a(pos, Blocks.field_180399_cE.func_176223_P(), 3);
			pickaxe.func_179218_a(new ItemStack(pickaxe), world, Blocks.field_180399_cE.func_176223_P(), pos, player(world));
			// The purple spar pickaxe breaks the same block with no drop, which shows the packed
			// ice comes only from the ice field pickaxe.
			if (pickaxe == PurpleSparPickaxeItem.block) {
				assertTrue(world.entities.isEmpty());
				continue;
			}
			ItemEntity drop = (ItemEntity) world.entities.get(0);
			// The drop sits at the block's x and z plus 0.5, giving 3.5 and -1.5, and at y 64, the
			// block's own level.
			assertEquals(List.of(1, 3.5, 64.0, -1.5), List.of(world.entities.size(), drop.func_226277_ct_(), drop.func_226278_cu_(), drop.func_226281_cx_()));
			assertEquals(new ResourceLocation("packed_ice"), drop.func_92059_d().func_77973_b().getRegistryName());
		}
	}
}
