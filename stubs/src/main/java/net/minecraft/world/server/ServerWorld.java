// Stand-in for Minecraft's server world.
package net.minecraft.world.server;

import net.minecraft.util.RegistryKey;
import net.minecraft.world.ISeedReader;
import net.minecraft.world.World;
import net.minecraft.world.gen.feature.template.TemplateManager;

public class ServerWorld extends World implements ISeedReader {
	public ServerWorld(RegistryKey<World> dimension) {
		super(dimension, false);
	}

	/**
	 * One per world; Minecraft returns the server's shared one.
	 */
	private final TemplateManager templateManager = new TemplateManager();

	public TemplateManager func_184163_y() {
		return templateManager;
	}

	public ServerWorld func_201672_e() {
		return this;
	}
}
