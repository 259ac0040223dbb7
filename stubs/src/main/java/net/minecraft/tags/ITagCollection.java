// Stand-in for Minecraft's tag collection: tags read from data/<ns>/tags/<folder>/<path>.json on the class path.
package net.minecraft.tags;

import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Enumeration;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.function.Function;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import net.minecraft.util.ResourceLocation;

public class ITagCollection<T> {
	private static final Pattern VALUES = Pattern.compile("\"values\"\\s*:\\s*\\[([^\\]]*)\\]");
	private static final Pattern STRING = Pattern.compile("\"([^\"]*)\"");
	private final String folder;
	private final Function<T, ResourceLocation> idOf;
	private final Map<ResourceLocation, Set<ResourceLocation>> tags = new ConcurrentHashMap<>();

	ITagCollection(String folder, Function<T, ResourceLocation> idOf) {
		this.folder = folder;
		this.idOf = idOf;
	}

	/** The tag of that id: the values of every such file on the class path, or empty where there is none. */
	public ITag<T> func_241834_b(ResourceLocation id) {
		Set<ResourceLocation> values = tags.computeIfAbsent(id, this::read);
		return element -> values.contains(idOf.apply(element));
	}

	private Set<ResourceLocation> read(ResourceLocation id) {
		Set<ResourceLocation> values = new HashSet<>();
		String path = "data/" + id.func_110624_b() + "/tags/" + folder + "/" + id.func_110623_a() + ".json";
		try {
			Enumeration<URL> files = ITagCollection.class.getClassLoader().getResources(path);
			while (files.hasMoreElements())
				try (InputStream in = files.nextElement().openStream()) {
					Matcher list = VALUES.matcher(new String(in.readAllBytes(), StandardCharsets.UTF_8));
					// Only quoted strings inside the first values list are read and kept as ids;
					// Minecraft also reads object entries, obeys replace and expands #-prefixed
					// entries into the tags they name.
					for (Matcher value = STRING.matcher(list.find() ? list.group(1) : ""); value.find();)
						values.add(new ResourceLocation(value.group(1)));
				}
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
		return values;
	}
}
