// Stand-in for Minecraft's difficulty at a place; the stand-in world has no difficulty, so it holds nothing.
package net.minecraft.world;

public class DifficultyInstance {
}
