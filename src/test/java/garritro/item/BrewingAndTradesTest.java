/*
 * Checks the brewing registry and the villager trades once Host.load() has run. Two recipes turn
 * the square water bottle into the two juices, and two professions sell the flowers tools only at
 * level two. brew and sold reduce registry lookups to plain items so the tests can compare lists.
 */
package garritro.item;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;
import java.util.Random;

import org.junit.jupiter.api.Test;

import it.unimi.dsi.fastutil.ints.Int2ObjectMap;
import net.minecraft.entity.merchant.villager.VillagerProfession;
import net.minecraft.entity.merchant.villager.VillagerTrades;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Items;
import net.minecraft.item.MerchantOffer;
import net.minecraftforge.common.brewing.BrewingRecipeRegistry;
import standin.Host;

/** Brewing and villager trades. */
class BrewingAndTradesTest {
	/**
	 * Keeps only the item of the output stack, dropping its count.
	 */
	private static Item brew(Item input, Item ingredient) {
		return BrewingRecipeRegistry.getOutput(new ItemStack(input), new ItemStack(ingredient)).func_77973_b();
	}

	@Test
	void squareWaterBottleBrewsIntoTheJuices() throws Exception {
		Host.load();
		assertEquals(2, BrewingRecipeRegistry.getRecipes().size());
		assertSame(FrostFruitJuiceItem.block, brew(SquareWaterBottleItem.block, FrostFruitItem.block));
		assertSame(GlowFruitJuiceItem.block, brew(SquareWaterBottleItem.block, GlowFruitItem.block));
	}

	@Test
	void anyOtherPairBrewsNothing() throws Exception {
		Host.load();
		// Each pair differs from a real recipe in one slot, so the empty outputs show that a
		// recipe must match both input and ingredient.
		for (Item[] pair : new Item[][] { { SquareWaterBottleItem.block, Items.field_151042_j }, { SquareWaterBottleItem.block, FrostFruitJuiceItem.block },
				{ GlassSquareBottleItem.block, FrostFruitItem.block }, { GlassSquareBottleItem.block, GlowFruitItem.block } })
			assertTrue(BrewingRecipeRegistry.getOutput(new ItemStack(pair[0]), new ItemStack(pair[1])).func_190926_b());
	}

	@Test
	void flowersToolsAreOfferedAtLevelTwo() throws Exception {
		Host.load();
		assertEquals(List.of(FlowersPickaxeItem.block, FlowersAxeItem.block, FlowersShovelItem.block, FlowersHoeItem.block), sold(VillagerProfession.field_221164_n));
		assertEquals(List.of(FlowersSwordItem.block), sold(VillagerProfession.field_221165_o));
	}

	private static List<Item> sold(VillagerProfession profession) {
		// Levels 1, 3, 4 and 5 must be empty, so every trade sits at level 2. Each offer is built
		// with a null entity and a fixed Random(0) seed.
		Int2ObjectMap<List<VillagerTrades.ITrade>> levels = Host.trades.get(profession);
		for (int level : new int[] { 1, 3, 4, 5 })
			assertTrue(levels.get(level).isEmpty());
		return levels.get(2).stream().map(trade -> {
			MerchantOffer offer = trade.func_221182_a(null, new Random(0));
			assertSame(Items.field_151042_j, offer.func_222218_a().func_77973_b());
			// Every offer asks for 10 of the same cost item and carries the same 10, 5 and 0.05
			// values, so only the sold item differs between trades.
			assertEquals(List.of(10, 10, 5, 0.05f), List.of(offer.func_222218_a().func_190916_E(), offer.func_222214_i(), offer.func_222210_n(), offer.func_222211_m()));
			return offer.func_222200_d().func_77973_b();
		}).toList();
	}
}
