// Stand-in for Minecraft's AI goal; the stand-in's goals are kept, not run.
package net.minecraft.entity.ai.goal;

public abstract class Goal {
}
