/*
 * Adds extra level-2 trades to two villager professions when Forge posts VillagerTradesEvent. One
 * profession gets four tool trades and the other gets a sword trade, all on the same terms. The
 * class annotation subscribes the static handler to the Forge bus. It runs for every profession's
 * event but only acts on the two matching types.
 */
package garritro.village;

import it.unimi.dsi.fastutil.ints.Int2ObjectMap;

import java.util.List;

import net.minecraft.entity.merchant.villager.VillagerProfession;
import net.minecraft.entity.merchant.villager.VillagerTrades;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Items;
import net.minecraftforge.common.BasicTrade;
import net.minecraftforge.event.village.VillagerTradesEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

import garritro.item.FlowersAxeItem;
import garritro.item.FlowersHoeItem;
import garritro.item.FlowersPickaxeItem;
import garritro.item.FlowersShovelItem;
import garritro.item.FlowersSwordItem;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.FORGE)
public class FlowersToolsTradeTrade {
	@SubscribeEvent
	public static void registerTrades(VillagerTradesEvent event) {
		// The map is keyed by villager level, and its lists are appended to in place, so these
		// trades join the ones already there.
		Int2ObjectMap<List<VillagerTrades.ITrade>> trades = event.getTrades();
		if (event.getType() == VillagerProfession.field_221164_n) {
			// Each BasicTrade asks for 10 of one item, can be used 10 times before restock, gives
			// 5 experience and uses a 0.05 price multiplier.
			trades.get(2)
					.add(new BasicTrade(new ItemStack(Items.field_151042_j, 10), new ItemStack(FlowersPickaxeItem.block), 10, 5, 0.05f));
			trades.get(2).add(new BasicTrade(new ItemStack(Items.field_151042_j, 10), new ItemStack(FlowersAxeItem.block), 10, 5, 0.05f));
			trades.get(2).add(new BasicTrade(new ItemStack(Items.field_151042_j, 10), new ItemStack(FlowersShovelItem.block), 10, 5, 0.05f));
			trades.get(2).add(new BasicTrade(new ItemStack(Items.field_151042_j, 10), new ItemStack(FlowersHoeItem.block), 10, 5, 0.05f));
		}
		if (event.getType() == VillagerProfession.field_221165_o) {
			trades.get(2).add(new BasicTrade(new ItemStack(Items.field_151042_j, 10), new ItemStack(FlowersSwordItem.block), 10, 5, 0.05f));
		}
	}
}
