// Stand-in for Minecraft's overlay texture (the red of a hurt entity).
package net.minecraft.client.renderer.texture;

public class OverlayTexture {
	public static final int field_229196_a_ = 655360;
}
