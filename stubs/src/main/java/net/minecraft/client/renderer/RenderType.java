// Stand-in for Minecraft's render layers, some of them drawing a texture.
package net.minecraft.client.renderer;

import net.minecraft.util.ResourceLocation;

public class RenderType {
	private static final RenderType SOLID = new RenderType();
	private static final RenderType CUTOUT = new RenderType();
	/** The texture drawn, if any. */
	public final ResourceLocation texture;
	/** Whether it is drawn at full brightness. */
	public final boolean glowing;

	private RenderType() {
		this(null, false);
	}

	private RenderType(ResourceLocation texture, boolean glowing) {
		this.texture = texture;
		this.glowing = glowing;
	}

	/** An entity's texture. */
	public static RenderType func_228638_b_(ResourceLocation texture) {
		return new RenderType(texture, false);
	}

	/** A texture that glows, like eyes in the dark. */
	public static RenderType func_228652_i_(ResourceLocation texture) {
		return new RenderType(texture, true);
	}

	public static RenderType func_228639_c_() {
		return SOLID;
	}

	public static RenderType func_228643_e_() {
		return CUTOUT;
	}
}
