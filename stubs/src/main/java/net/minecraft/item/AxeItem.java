// Stand-in for Minecraft's Axe item: a tiered item (its attack modifiers are not kept; nothing here reads them).
package net.minecraft.item;

public class AxeItem extends TieredItem {
	public AxeItem(IItemTier tier, float attackDamage, float attackSpeed, Item.Properties properties) {
		super(tier, properties);
	}
}
