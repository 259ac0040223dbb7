// Stand-in for Minecraft's template manager: finds data/<ns>/structures/<name>.nbt on the class path.
package net.minecraft.world.gen.feature.template;

import java.io.IOException;
import java.io.InputStream;
import java.util.zip.GZIPInputStream;

import net.minecraft.util.ResourceLocation;

public class TemplateManager {
	/** The template of that name, or null when there is none or it isn't gzip-compressed NBT with a compound at its root. */
	public Template func_200220_a(ResourceLocation name) {
		String path = "data/" + name.func_110624_b() + "/structures/" + name.func_110623_a() + ".nbt";
		InputStream file = TemplateManager.class.getClassLoader().getResourceAsStream(path);
		if (file == null)
			return null;
		try (InputStream nbt = new GZIPInputStream(file)) {
			return nbt.read() == 10 ? new Template(name) : null;
		} catch (IOException e) {
			return null;
		}
	}
}
