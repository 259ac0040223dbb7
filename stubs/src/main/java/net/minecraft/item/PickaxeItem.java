// Stand-in for Minecraft's Pickaxe item: a tiered item (its attack modifiers are not kept; nothing here reads them).
package net.minecraft.item;

public class PickaxeItem extends TieredItem {
	public PickaxeItem(IItemTier tier, int attackDamage, float attackSpeed, Item.Properties properties) {
		super(tier, properties);
	}
}
