// Stand-in for Minecraft's manager of entity renderers, handed to each renderer it makes.
package net.minecraft.client.renderer.entity;

public class EntityRendererManager {
}
