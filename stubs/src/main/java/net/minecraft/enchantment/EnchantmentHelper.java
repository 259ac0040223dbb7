// Stand-in for Minecraft's enchantment helper: the enchantments each stack carries.
package net.minecraft.enchantment;

import java.util.HashMap;
import java.util.Map;
import java.util.WeakHashMap;

import net.minecraft.item.ItemStack;

public class EnchantmentHelper {
	/**
	 * Levels are kept in this map by stack, not in the stack's NBT as in Minecraft.
	 */
	private static final Map<ItemStack, Map<Enchantment, Integer>> ENCHANTMENTS = new WeakHashMap<>();

	public static void func_82782_a(Map<Enchantment, Integer> enchantments, ItemStack stack) {
		ENCHANTMENTS.put(stack, new HashMap<>(enchantments));
	}

	public static int func_77506_a(Enchantment enchantment, ItemStack stack) {
		return ENCHANTMENTS.getOrDefault(stack, Map.of()).getOrDefault(enchantment, 0);
	}
}
