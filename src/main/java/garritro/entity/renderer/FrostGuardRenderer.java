/*
 * Registers a client-side renderer for FrostGuardEntity and defines the model and glow layer it
 * draws. registerModels gives the rendering registry a factory that builds a MobRenderer around a
 * new ModelFrostGuard, adds a GlowingLayer and sets the base texture. On each frame the renderer
 * applies func_225597_a_ to the model, which spins all four legs with the entity's age and turns
 * the head with its yaw and pitch. The renderer then draws the model, and the layer draws it again
 * with a second texture.
 */
package garritro.entity.renderer;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import net.minecraft.client.renderer.IRenderTypeBuffer;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.IEntityRenderer;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.client.renderer.entity.layers.LayerRenderer;
import net.minecraft.client.renderer.entity.model.EntityModel;
import net.minecraft.client.renderer.model.ModelRenderer;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.entity.Entity;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.client.registry.RenderingRegistry;

import garritro.entity.FrostGuardEntity;

@OnlyIn(Dist.CLIENT)
public class FrostGuardRenderer {
    /**
     * registerModels is an instance method, so an instance of this class must be registered with
     * the event bus for it to run.
     */
    public static class ModelRegisterHandler {
		
		@OnlyIn(Dist.CLIENT)
		@SubscribeEvent
		public void registerModels(ModelRegistryEvent event) {
			// The registry calls this factory with the render manager, so each renderer gets its
			// own model; 0.5f is the shadow radius.
			RenderingRegistry.registerEntityRenderingHandler(FrostGuardEntity.entity,
					renderManager -> new MobRenderer(renderManager, new ModelFrostGuard(), 0.5f) {
						{
							// Runs after the MobRenderer constructor, so the layer gets a renderer
							// whose model is already set.
							func_177094_a(new GlowingLayer<>(this));
						}
						@Override
						public ResourceLocation func_110775_a(Entity entity) {
							// Every frost guard shares this one texture whatever the argument.
							return new ResourceLocation("the_other_shore:textures/entities/frostguard.png");
						}
					});
		}
   }

    /**
     * Six root parts: Head and Body carry boxes directly, while each of the four legs is an empty
     * parent whose one child is tilted 0.1745 radians, about 10 degrees.
     */
    public static class ModelFrostGuard extends EntityModel<Entity> {
		private final ModelRenderer Head;
		private final ModelRenderer leg1;
		private final ModelRenderer cube_r1;
		private final ModelRenderer Body;
		private final ModelRenderer leg4;
		private final ModelRenderer cube_r2;
		private final ModelRenderer leg3;
		private final ModelRenderer cube_r3;
		private final ModelRenderer leg2;
		private final ModelRenderer cube_r4;
	
		public ModelFrostGuard() {
			// Texture offsets below are pixels on a 64 by 64 sheet.
			field_78090_t = 64;
			field_78089_u = 64;
	
			Head = new ModelRenderer(this);
			// All roots pivot at (0, 24, 0), and boxes extend upward with negative y: the head box
			// spans y -22 to -14 and the smaller box above it spans -27 to -22, so the two meet.
			Head.func_78793_a(0.0F, 24.0F, 0.0F);
			Head.func_78784_a(0, 0).func_228303_a_(-4.0F, -22.0F, -4.0F, 8.0F, 8.0F, 8.0F, 0.0F, false);
			Head.func_78784_a(34, 13).func_228303_a_(-2.0F, -27.0F, -2.0F, 4.0F, 5.0F, 4.0F, 0.0F, false);
	
			leg1 = new ModelRenderer(this);
			leg1.func_78793_a(0.0F, 24.0F, 0.0F);
			
	
			cube_r1 = new ModelRenderer(this);
			// Each leg child pivots 10 units up, at y 14 in model space, so its tilt swings the
			// leg about that point.
			cube_r1.func_78793_a(0.0F, -10.0F, 0.0F);
			leg1.func_78792_a(cube_r1);
			setRotationAngle(cube_r1, 0.0F, 0.0F, -0.1745F);
			// Starting at x 4.2635 and 4 wide, this box sits just outside the body's x range of -2
			// to 2; leg4's box matches it on the other side, from -8.2635 to -4.2635.
			cube_r1.func_78784_a(13, 30).func_228303_a_(4.2635F, -2.1519F, -2.0F, 4.0F, 8.0F, 4.0F, 0.0F, false);
	
			Body = new ModelRenderer(this);
			Body.func_78793_a(0.0F, 24.0F, 0.0F);
			// The body spans y -13 to -2, just under the head box, which ends at -14.
			Body.func_78784_a(0, 17).func_228303_a_(-2.0F, -13.0F, -2.0F, 4.0F, 11.0F, 4.0F, 0.0F, false);
	
			leg4 = new ModelRenderer(this);
			leg4.func_78793_a(0.0F, 24.0F, 0.0F);		
	
			cube_r2 = new ModelRenderer(this);
			cube_r2.func_78793_a(0.0F, -10.0F, 0.0F);
			leg4.func_78792_a(cube_r2);
			setRotationAngle(cube_r2, 0.0F, 0.0F, 0.1745F);
			cube_r2.func_78784_a(30, 26).func_228303_a_(-8.2635F, -2.1519F, -2.0F, 4.0F, 8.0F, 4.0F, 0.0F, false);
	
			leg3 = new ModelRenderer(this);
			leg3.func_78793_a(0.0F, 24.0F, 0.0F);
			
	
			cube_r3 = new ModelRenderer(this);
			cube_r3.func_78793_a(0.0F, -10.0F, 0.0F);
			leg3.func_78792_a(cube_r3);
			setRotationAngle(cube_r3, -0.1745F, 0.0F, 0.0F);
			// This leg and leg2 repeat the same layout along z instead of x, with the tilt about
			// x.
			cube_r3.func_78784_a(17, 17).func_228303_a_(-2.0F, -2.1519F, -9.2635F, 4.0F, 8.0F, 4.0F, 0.0F, false);
	
			leg2 = new ModelRenderer(this);
			leg2.func_78793_a(0.0F, 24.0F, 0.0F);
			
	
			cube_r4 = new ModelRenderer(this);
			cube_r4.func_78793_a(0.0F, -10.0F, 0.0F);
			leg2.func_78792_a(cube_r4);
			setRotationAngle(cube_r4, 0.1745F, 0.0F, 0.0F);
			cube_r4.func_78784_a(33, 0).func_228303_a_(-2.0F, -2.1519F, 4.2635F, 4.0F, 8.0F, 4.0F, 0.0F, false);
		}
	
		@Override
		public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay, 
				float red, float green, float blue, float alpha) {
			Head.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			leg1.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			Body.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			leg4.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			leg3.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			leg2.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
		}
	
		/**
		 * Takes radians directly, so callers must convert degrees first.
		 */
		public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}

		/**
		 * Spins the legs over time and turns the head with yaw and pitch.
		 */
		@Override
		public void func_225597_a_(Entity entity, float limbSwing, float limbSwingAmount,
			float ageInTicks, float netHeadYaw, float headPitch) {

			// Yaw keeps growing with age and is never wrapped: at ageInTicks 20 the leg has turned
			// 1 radian, and a full turn takes about 125.7 ticks (2π × 20). Rotating the untilted
			// parent swings the leg around the vertical axis through the body centre.
			this.leg1.field_78796_g = ageInTicks / 20.f;
			// The head pivots at (0, 24, 0), centred on x and z, so yaw turns it about the body's
			// vertical axis. netHeadYaw and headPitch come in degrees, and the part angles take
			// radians; for example, a yaw of 90 gives about 1.571.
			this.Head.field_78796_g = netHeadYaw / (180F / (float) Math.PI);
			this.Head.field_78795_f = headPitch / (180F / (float) Math.PI);
			// The other three legs get the same angle, so all four stay evenly spaced as they
			// circle.
			this.leg4.field_78796_g = ageInTicks / 20.f;
			this.leg2.field_78796_g = ageInTicks / 20.f;
			this.leg3.field_78796_g = ageInTicks / 20.f;
		}

	}
    	@OnlyIn(Dist.CLIENT)
	private static class GlowingLayer<T extends Entity, M extends EntityModel<T>> extends LayerRenderer<T, M> {

		public GlowingLayer(IEntityRenderer<T, M> er) {
			super(er);
		}


		@Override
		public void func_225628_a_(MatrixStack matrixStackIn, IRenderTypeBuffer bufferIn, int packedLightIn,
				T entitylivingbaseIn, float limbSwing, float limbSwingAmount, float partialTicks, float ageInTicks,
				float netHeadYaw, float headPitch) {
			// Builds a new location for the glow texture each time the layer draws.
			IVertexBuilder ivertexbuilder = bufferIn.getBuffer(RenderType.func_228652_i_(new ResourceLocation(
					"the_other_shore:textures/entities/frostguard_-fa_guang_wen_li_.png")));
			// The fixed light 15728640 (15 << 20) replaces packedLightIn, together with the
			// constant overlay and white, opaque colour, so the glow does not follow the entity's
			// lighting.
			this.func_215332_c().func_225598_a_(matrixStackIn, ivertexbuilder, 15728640, OverlayTexture.field_229196_a_, 1.0F, 1.0F, 1.0F, 1.0F);

		}
	}
}
