// Stand-in for Minecraft's use action: how an item is used over time.
package net.minecraft.item;

public enum UseAction {
	NONE, EAT, DRINK
}
