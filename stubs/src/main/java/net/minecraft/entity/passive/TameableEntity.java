// Stand-in for Minecraft's tameable animal: tamed by a player, who is then its owner.
package net.minecraft.entity.passive;

import java.util.UUID;

import net.minecraft.entity.EntityType;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.world.World;

/**
 * Being tamed here just means having an owner id, while Minecraft keeps a separate tamed flag.
 */
public abstract class TameableEntity extends AnimalEntity {
	private UUID owner;

	protected TameableEntity(EntityType<? extends TameableEntity> type, World world) {
		super(type, world);
	}

	public void func_193101_c(PlayerEntity player) {
		owner = player.func_146103_bH().getId();
	}

	public boolean func_70909_n() {
		return owner != null;
	}

	public boolean func_152114_e(LivingEntity entity) {
		return entity instanceof PlayerEntity && ((PlayerEntity) entity).func_146103_bH().getId().equals(owner);
	}
}
