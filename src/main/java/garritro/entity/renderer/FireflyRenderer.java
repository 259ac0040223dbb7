/*
 * Registers a client-side renderer for FireflyEntity and defines the model and glow layer that
 * renderer uses. When the model registry event fires, registerModels gives the rendering registry
 * a factory that builds a MobRenderer around a new ModelFireFly, adds a GlowingLayer to it and
 * points it at the base texture. When an entity is drawn, the renderer draws the model with the
 * base texture, and the layer then draws the same model again with a second texture. The model has
 * no animation, so its parts keep the angles set in its constructor.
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

import garritro.entity.FireflyEntity;

@OnlyIn(Dist.CLIENT)
public class FireflyRenderer {
    /**
     * registerModels is an instance method, so an instance of this class has to be registered with
     * the event bus before it runs.
     */
    public static class ModelRegisterHandler {

		@OnlyIn(Dist.CLIENT)
		@SubscribeEvent
		public void registerModels(ModelRegistryEvent event) {
			// The lambda is a factory that the registry calls with the render manager, and each
			// call builds a renderer with its own ModelFireFly; 0.5f is the shadow radius.
			RenderingRegistry.registerEntityRenderingHandler(FireflyEntity.entity,
					renderManager -> new MobRenderer(renderManager, new ModelFireFly(), 0.5f) {
						{
							// This instance initializer runs right after the MobRenderer
							// constructor, so the layer gets a renderer whose model is already set
							// and can fetch that model at draw time.
							func_177094_a(new GlowingLayer<>(this));
						}
						@Override
						public ResourceLocation func_110775_a(Entity entity) {
							return new ResourceLocation("the_other_shore:textures/entities/firefly.png");
						}
					});
		}
   }
    
    /**
     * A fixed hierarchy: body owns six rotated sub-parts, and each wing is an empty pivot that
     * owns one rotated plane.
     */
    public static class ModelFireFly extends EntityModel<Entity> {
		private final ModelRenderer body;
		private final ModelRenderer cube_r1;
		private final ModelRenderer cube_r2;
		private final ModelRenderer cube_r3;
		private final ModelRenderer cube_r4;
		private final ModelRenderer cube_r5;
		private final ModelRenderer cube_r6;
		private final ModelRenderer leftwing;
		private final ModelRenderer cube_r7;
		private final ModelRenderer rightwing;
		private final ModelRenderer cube_r8;
	
		public ModelFireFly() {
			// Texture offsets below are pixel positions on a 32 by 32 sheet, so each box's u,v
			// region must fit inside it.
			field_78090_t = 32;
			field_78089_u = 32;
	
			body = new ModelRenderer(this);
			// Child pivots are relative to this one: cube_r1's pivot (0, 8, -1) lands at y 25 in
			// model space, since 17 + 8 = 25.
			body.func_78793_a(0.0F, 17.0F, 0.0F);
			// Both boxes have zero depth, so each is a flat 1 by 1 square; the float after the
			// size grows a box on every side, and 0 keeps it exact.
			body.func_78784_a(7, 0).func_228303_a_(0.5F, 4.9531F, -1.274F, 1.0F, 1.0F, 0.0F, 0.0F, false);
			body.func_78784_a(14, 8).func_228303_a_(-1.5F, 4.9531F, -1.274F, 1.0F, 1.0F, 0.0F, 0.0F, false);
	
			cube_r1 = new ModelRenderer(this);
			cube_r1.func_78793_a(0.0F, 8.0F, -1.0F);
			body.func_78792_a(cube_r1);
			// Angles are radians about the child's own pivot; -0.0873 tilts it back by about 5
			// degrees.
			setRotationAngle(cube_r1, -0.0873F, 0.0F, 0.0F);
			cube_r1.func_78784_a(0, 16).func_228303_a_(-1.5F, -4.0114F, -0.5384F, 1.0F, 1.0F, 0.0F, 0.0F, false);
			cube_r1.func_78784_a(16, 0).func_228303_a_(0.5F, -4.0114F, -0.5384F, 1.0F, 1.0F, 0.0F, 0.0F, false);
	
			cube_r2 = new ModelRenderer(this);
			cube_r2.func_78793_a(0.0F, 7.0F, -1.0F);
			body.func_78792_a(cube_r2);
			setRotationAngle(cube_r2, -0.0873F, 0.0F, 0.0F);
			// The -0.3 shrinks this 2 by 2 by 2 box by 0.3 on each side, so it ends up 1.4 wide;
			// the other body cubes use -0.2, -0.1 and 0.1 in the same way.
			cube_r2.func_78784_a(9, 0).func_228303_a_(-1.0F, -5.5114F, -1.3384F, 2.0F, 2.0F, 2.0F, -0.3F, false);
	
			cube_r3 = new ModelRenderer(this);
			cube_r3.func_78793_a(-0.01F, 9.0131F, 0.0044F);
			body.func_78792_a(cube_r3);
			setRotationAngle(cube_r3, 0.2182F, 0.0F, 0.0F);
			cube_r3.func_78784_a(0, 0).func_228303_a_(-0.99F, -5.0842F, 0.0462F, 2.0F, 2.0F, 2.0F, -0.1F, false);
	
			cube_r4 = new ModelRenderer(this);
			cube_r4.func_78793_a(-0.01F, 9.0131F, 0.0044F);
			body.func_78792_a(cube_r4);
			setRotationAngle(cube_r4, 0.2618F, 0.0F, 0.0F);
			cube_r4.func_78784_a(0, 11).func_228303_a_(-0.99F, -6.1153F, 0.2191F, 2.0F, 2.0F, 2.0F, 0.1F, false);
	
			cube_r5 = new ModelRenderer(this);
			cube_r5.func_78793_a(0.0F, 7.0F, 0.0F);
			body.func_78792_a(cube_r5);
			setRotationAngle(cube_r5, 0.1309F, 0.0F, 0.0F);
			cube_r5.func_78784_a(7, 8).func_228303_a_(-1.0F, -2.0257F, -0.4916F, 2.0F, 2.0F, 2.0F, -0.2F, false);
	
			cube_r6 = new ModelRenderer(this);
			cube_r6.func_78793_a(0.0F, 7.0F, 0.0F);
			body.func_78792_a(cube_r6);
			setRotationAngle(cube_r6, 0.6109F, 0.0F, 0.0F);
			cube_r6.func_78784_a(0, 5).func_228303_a_(-1.0F, -4.5426F, 1.0792F, 2.0F, 2.0F, 2.0F, -0.2F, false);
	
			leftwing = new ModelRenderer(this);
			// The wing parent holds no box and keeps zero rotation, so the wing's angle comes only
			// from the child set below.
			leftwing.func_78793_a(0.0F, 17.0F, 0.0F);
			
	
			cube_r7 = new ModelRenderer(this);
			cube_r7.func_78793_a(8.9273F, 7.0811F, -11.0649F);
			leftwing.func_78792_a(cube_r7);
			setRotationAngle(cube_r7, 0.3927F, -0.1309F, -0.2618F);
			// The final true mirrors this plane's texture; the right wing's child uses false and
			// negated y and z angles.
			cube_r7.func_78784_a(9, 13).func_228303_a_(-4.7698F, -1.284F, 13.9847F, 3.0F, 2.0F, 0.0F, 0.0F, true);
	
			rightwing = new ModelRenderer(this);
			rightwing.func_78793_a(0.0F, 17.0F, 0.0F);
			
	
			cube_r8 = new ModelRenderer(this);
			cube_r8.func_78793_a(6.6569F, 7.1988F, -11.4131F);
			rightwing.func_78792_a(cube_r8);
			setRotationAngle(cube_r8, 0.3927F, 0.1309F, 0.2618F);
			cube_r8.func_78784_a(9, 5).func_228303_a_(-13.2302F, 1.716F, 10.9847F, 3.0F, 2.0F, 0.0F, 0.0F, false);
		}
	
		@Override
		public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
			body.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			leftwing.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			rightwing.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
		}
	
		/**
		 * Writes raw radians into the three rotation fields with no degree conversion.
		 */
		public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}

		@Override
		public void func_225597_a_(Entity entity, float limbSwing, float limbSwingAmount,
				float ageInTicks, float netHeadYaw, float headPitch) {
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
			// The glow texture's location is rebuilt on every draw, and its buffer comes from a
			// different render type than the base pass.
			IVertexBuilder ivertexbuilder = bufferIn.getBuffer(RenderType.func_228652_i_(new ResourceLocation(
					"the_other_shore:textures/entities/fireflyfa_guang_wen_li_.png")));
			// The fixed light 15728640 (15 << 20) replaces packedLightIn, and the constant overlay
			// and white, opaque colour also take the place of entity values, so this pass does not
			// follow the entity's lighting.
			this.func_215332_c().func_225598_a_(matrixStackIn, ivertexbuilder, 15728640, OverlayTexture.field_229196_a_, 1.0F, 1.0F, 1.0F, 1.0F);
		}
	}
}
