// Stand-in for Minecraft's goal of following its owner.
package net.minecraft.entity.ai.goal;

import net.minecraft.entity.passive.TameableEntity;

public class FollowOwnerGoal extends Goal {
	public FollowOwnerGoal(TameableEntity owner, double speed, float minDistance, float maxDistance, boolean teleportToLeaves) {
	}
}
