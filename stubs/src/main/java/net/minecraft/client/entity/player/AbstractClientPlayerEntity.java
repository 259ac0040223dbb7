// Stand-in for Minecraft's player on the client.
package net.minecraft.client.entity.player;

import com.mojang.authlib.GameProfile;

import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.world.World;

public abstract class AbstractClientPlayerEntity extends PlayerEntity {
	/**
	 * Takes any World here, where Minecraft's constructor takes the client world.
	 */
	public AbstractClientPlayerEntity(World world, GameProfile profile) {
		super(world, profile);
	}
}
