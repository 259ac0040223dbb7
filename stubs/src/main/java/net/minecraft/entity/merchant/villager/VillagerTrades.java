// Stand-in for Minecraft's villager trades.
package net.minecraft.entity.merchant.villager;

public class VillagerTrades {
	/** One trade a villager may offer. */
	public interface ITrade {
	}
}
