// Stand-in for Minecraft's Sword item: a tiered item (its attack modifiers are not kept; nothing here reads them).
package net.minecraft.item;

public class SwordItem extends TieredItem {
	public SwordItem(IItemTier tier, int attackDamage, float attackSpeed, Item.Properties properties) {
		super(tier, properties);
	}
}
