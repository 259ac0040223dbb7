// Stand-in for Minecraft's entity.
package net.minecraft.entity;

public abstract class Entity {
}
