// Stand-in for Minecraft's compound tag of saved data.
package net.minecraft.nbt;

public class CompoundNBT {
}
