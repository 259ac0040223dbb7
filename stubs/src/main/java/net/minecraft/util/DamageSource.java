// Stand-in for Minecraft's damage source: a named kind of damage.
package net.minecraft.util;

public class DamageSource {
	public static final DamageSource field_76377_j = new DamageSource("field_76377_j");
	private final String type;

	public DamageSource(String type) {
		this.type = type;
	}
}
