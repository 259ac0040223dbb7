// Stand-in for Minecraft's block sound types: plain named instances.
package net.minecraft.block;

/**
 * No sound events, volume or pitch are kept here, unlike Minecraft's sound types.
 */
public class SoundType {
	public static final SoundType field_185848_a = new SoundType();
	public static final SoundType field_185850_c = new SoundType();
	public static final SoundType field_185851_d = new SoundType();
	public static final SoundType field_185856_i = new SoundType();
	public static final SoundType field_222468_o = new SoundType();
	public static final SoundType field_235581_C_ = new SoundType();
	public static final SoundType field_235582_D_ = new SoundType();
}
