// Stand-in for Minecraft's player list entry on the client.
package net.minecraft.client.network.play;

import net.minecraft.world.GameType;

public class NetworkPlayerInfo {
	private GameType gameType;

	public GameType func_178848_b() {
		return gameType;
	}
}
