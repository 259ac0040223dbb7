// Stand-in for Minecraft's loot context; loot tables are absent, so nothing reads it.
package net.minecraft.loot;

import net.minecraft.world.server.ServerWorld;

public class LootContext {
	public static class Builder {
		public Builder(ServerWorld world) {
		}
	}
}
