// Stand-in for Minecraft's tooltip flag: whether advanced tooltips are shown.
package net.minecraft.client.util;

public interface ITooltipFlag {
	enum TooltipFlags implements ITooltipFlag {
		NORMAL
	}
}
