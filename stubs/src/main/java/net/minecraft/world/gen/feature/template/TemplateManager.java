// Stand-in for Minecraft's template manager: finds data/<ns>/structures/<name>.nbt on the class path.
package net.minecraft.world.gen.feature.template;

import net.minecraft.util.ResourceLocation;

public class TemplateManager {
	/** The template of that name, or null when there is none. */
	public Template func_200220_a(ResourceLocation name) {
		String path = "data/" + name.func_110624_b() + "/structures/" + name.func_110623_a() + ".nbt";
		return TemplateManager.class.getClassLoader().getResource(path) == null ? null : new Template(name);
	}
}
