// Stand-in for Minecraft's entity attribute, such as maximum health: one instance per attribute.
package net.minecraft.entity.ai.attributes;

public class Attribute {
}
