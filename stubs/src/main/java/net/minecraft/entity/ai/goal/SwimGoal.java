// Stand-in for Minecraft's goal of swimming in water.
package net.minecraft.entity.ai.goal;

import net.minecraft.entity.MobEntity;

public class SwimGoal extends Goal {
	public SwimGoal(MobEntity owner) {
	}
}
