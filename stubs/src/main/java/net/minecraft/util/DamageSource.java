// Stand-in for Minecraft's damage source: a kind of harm, shared as one instance per kind.
package net.minecraft.util;

import net.minecraft.entity.Entity;

public class DamageSource {
	public static final DamageSource field_76369_e = new DamageSource("field_76369_e");
	public static final DamageSource field_76367_g = new DamageSource("field_76367_g");
	public static final DamageSource field_76379_h = new DamageSource("field_76379_h");
	public static final DamageSource field_76377_j = new DamageSource("field_76377_j");
	public DamageSource(String type) {
	}

	/** The entity behind the harm; none for a source that is not an entity. */
	public Entity func_76346_g() {
		return null;
	}
}
