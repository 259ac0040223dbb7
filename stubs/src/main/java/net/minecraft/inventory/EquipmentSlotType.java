// Stand-in for Minecraft's equipment slots (the main hand and the armour), each with its index in its array.
package net.minecraft.inventory;

public enum EquipmentSlotType {
	MAINHAND(0), FEET(0), LEGS(1), CHEST(2), HEAD(3);

	private final int index;

	EquipmentSlotType(int index) {
		this.index = index;
	}

	public int func_188454_b() {
		return index;
	}
}
