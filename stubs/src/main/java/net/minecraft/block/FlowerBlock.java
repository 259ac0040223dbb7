// Stand-in for Minecraft's flower: a bush with a stew effect and its duration.
package net.minecraft.block;

import net.minecraft.potion.Effect;

public class FlowerBlock extends BushBlock {
	private final int effectDuration;

	public FlowerBlock(Effect effect, int effectDuration, AbstractBlock.Properties properties) {
		super(properties);
		this.effectDuration = effectDuration;
	}

	public int func_220095_e() {
		return effectDuration;
	}
}
