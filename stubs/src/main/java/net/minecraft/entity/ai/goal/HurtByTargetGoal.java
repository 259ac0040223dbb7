// Stand-in for Minecraft's goal of targeting what hurt it.
package net.minecraft.entity.ai.goal;

import net.minecraft.entity.CreatureEntity;

public class HurtByTargetGoal extends Goal {
	public HurtByTargetGoal(CreatureEntity owner, Class<?>... excluded) {
	}
}
