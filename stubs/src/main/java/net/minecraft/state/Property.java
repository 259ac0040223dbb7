// Stand-in for Minecraft's block state property: a name and its allowed values.
package net.minecraft.state;

import java.util.Collection;

public abstract class Property<T extends Comparable<T>> {
	private final String name;
	private final Class<T> type;
	private final Collection<T> values;

	protected Property(String name, Class<T> type, Collection<T> values) {
		this.name = name;
		this.type = type;
		this.values = values;
	}

	public String func_177701_a() {
		return name;
	}

	public Class<T> func_177699_b() {
		return type;
	}

	public Collection<T> func_177700_c() {
		return values;
	}

	@Override
	public String toString() {
		return name;
	}
}
