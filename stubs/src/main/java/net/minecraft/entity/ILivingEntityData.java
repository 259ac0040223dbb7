// Stand-in for Minecraft's data shared by entities spawned in one group.
package net.minecraft.entity;

public interface ILivingEntityData {
}
