// Stand-in for Minecraft's witch model, drawn here as a biped.
package net.minecraft.client.renderer.entity.model;

import net.minecraft.entity.LivingEntity;

public class WitchModel<T extends LivingEntity> extends BipedModel<T> {
	public WitchModel(float grow) {
		super(grow);
	}
}
