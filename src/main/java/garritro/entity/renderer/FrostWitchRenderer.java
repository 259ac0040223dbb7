/*
 * Registers a client-side renderer for FrostWitchEntity that uses the library's WitchModel with
 * its own texture and a 0.5 shadow radius.
 */
package garritro.entity.renderer;

import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.client.renderer.entity.model.WitchModel;
import net.minecraft.entity.Entity;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.client.registry.RenderingRegistry;

import garritro.entity.FrostWitchEntity;

@OnlyIn(Dist.CLIENT)
public class FrostWitchRenderer {
    public static class ModelRegisterHandler {
		@OnlyIn(Dist.CLIENT)
		@SubscribeEvent
		public void registerModels(ModelRegistryEvent event) {
			// Unlike the firefly, frost guard and ice stone beast renderers, this adds no glow layer.
			RenderingRegistry.registerEntityRenderingHandler(FrostWitchEntity.entity,
					renderManager -> new MobRenderer(renderManager, new WitchModel(0.0f), 0.5f) {

						@Override
						public ResourceLocation func_110775_a(Entity entity) {
							// Every frost witch gets this same texture whatever the argument.
							return new ResourceLocation("the_other_shore:textures/entities/frostwitch.png");
						}
					});
		}
   }
}
