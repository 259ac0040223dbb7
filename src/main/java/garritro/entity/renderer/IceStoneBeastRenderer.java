/*
 * Draws the ice stone beast on the client. On the model registry event, a handler registers a
 * factory for the entity type. The factory builds a mob renderer around ModelIceBeast with a 0.5
 * shadow, one fixed base texture and a GlowingLayer. Each frame the renderer poses the model
 * through func_225597_a_ and draws it with the base texture, then the layer redraws the same posed
 * model with the glow texture. ModelIceBeast builds its part tree once in its constructor; only
 * the root parts are drawn and animated, while the fixed tilts sit on their cube_r children.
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
import net.minecraft.util.math.MathHelper;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.client.registry.RenderingRegistry;

import garritro.entity.IceStoneBeastEntity;

@OnlyIn(Dist.CLIENT)
public class IceStoneBeastRenderer {


    public static class ModelRegisterHandler {
        @SubscribeEvent
        @OnlyIn(Dist.CLIENT)
        public void registerModels(ModelRegistryEvent event) {
            // The lambda is a factory that takes the render manager and returns one renderer; it
            // relies on IceStoneBeastEntity.entity already holding the entity type when this event
            // fires.
            RenderingRegistry.registerEntityRenderingHandler(IceStoneBeastEntity.entity, renderManager -> {
                return new MobRenderer(renderManager, new IceStoneBeastRenderer.ModelIceBeast(), 0.5f) {
                    {
                        // Instance initializer of the anonymous renderer, so the layer is added
                        // once at construction; passing this lets the layer reach this renderer's
                        // model, which is already posed for the current frame.
                        this.func_177094_a(new IceStoneBeastRenderer.GlowingLayer<Entity, EntityModel<Entity>>(this));
                    }

                    // Every beast gets the same texture, so the entity argument is never read.
                    public ResourceLocation func_110775_a(Entity entity) {
                        return new ResourceLocation("the_other_shore:textures/entities/icebeast.png");
                    }
                };
            });
        }
    }

    // Renders the glow texture at full brightness on top of the base model
    @OnlyIn(Dist.CLIENT)
    private static class GlowingLayer<T extends Entity, M extends EntityModel<T>> extends LayerRenderer<T, M> {

        public GlowingLayer(IEntityRenderer<T, M> er) {
            super(er);
        }

        /**
         * Runs per entity per frame after the base model is drawn; the animation arguments are not
         * read, because the pose was already set on the shared model.
         */
        public void func_225628_a_(MatrixStack matrixStackIn, IRenderTypeBuffer bufferIn, int packedLightIn,
                                   T entitylivingbaseIn, float limbSwing, float limbSwingAmount, float partialTicks,
                                   float ageInTicks, float netHeadYaw, float headPitch) {
            // The glow texture gets its own buffer, from a render type built from that texture, so
            // its vertices stay apart from the base texture's buffer.
            IVertexBuilder vertexBuilder =
                    bufferIn.getBuffer(RenderType.func_228652_i_(new ResourceLocation("the_other_shore:textures/entities/icebeastfa_guang_wen_li_.png")));
            // Reuses the parent renderer's model, so the glow follows the pose exactly; the
            // incoming packedLightIn is ignored in favour of a constant, and the colour 1,1,1,1
            // leaves the texture untinted and opaque.
            this.func_215332_c().func_225598_a_(matrixStackIn, vertexBuilder, 0xF00000, OverlayTexture.field_229196_a_, 1, 1, 1, 1);
        }
    }

    /**
     * Four-legged model on a 128 by 128 texture; the fields are six roots (body, leg0 to leg3,
     * head) plus the cube_r children that carry each box and its fixed tilt.
     */
    public static class ModelIceBeast extends EntityModel<Entity> {
        private final ModelRenderer body;
        private final ModelRenderer cube_r1;
        private final ModelRenderer cube_r2;
        private final ModelRenderer cube_r3;
        private final ModelRenderer cube_r4;
        private final ModelRenderer leg0;
        private final ModelRenderer cube_r5;
        private final ModelRenderer cube_r6;
        private final ModelRenderer leg1;
        private final ModelRenderer cube_r7;
        private final ModelRenderer cube_r8;
        private final ModelRenderer leg2;
        private final ModelRenderer cube_r9;
        private final ModelRenderer cube_r10;
        private final ModelRenderer leg3;
        private final ModelRenderer cube_r11;
        private final ModelRenderer cube_r12;
        private final ModelRenderer head;
        private final ModelRenderer cube_r13;
        private final ModelRenderer cube_r14;

        public ModelIceBeast() {
            // Texture width and height in pixels; the offsets passed to func_78784_a below address
            // pixels in a sheet of this size.
            this.field_78090_t = 128;
            this.field_78089_u = 128;

            body = new ModelRenderer(this);
            // Root pivot at y 24; child pivots are relative to their parent, so cube_r3 at (0, -5,
            // -5) sits at (0, 19, -5) in model space.
            body.func_78793_a(0.0F, 24.0F, 0.0F);


            cube_r1 = new ModelRenderer(this);
            cube_r1.func_78793_a(0.0F, 0.0F, 0.0F);
            body.func_78792_a(cube_r1);
            setRotationAngle(cube_r1, -0.3491F, 0.0F, 0.0F);
            // Four boxes share this child's tilt of -0.3491 rad, about -20 degrees; the arguments
            // are corner x, y, z, then size x, y, z, a grow of 0 and no mirroring.
            cube_r1.func_78784_a(0, 0).func_228303_a_(-7.0F, -35.0F, -3.0F, 4.0F, 6.0F, 4.0F, 0.0F, false);
            cube_r1.func_78784_a(0, 30).func_228303_a_(-6.0F, -34.0F, 7.0F, 3.0F, 5.0F, 3.0F, 0.0F, false);
            cube_r1.func_78784_a(0, 30).func_228303_a_(2.0F, -34.0F, 7.0F, 3.0F, 5.0F, 3.0F, 0.0F, false);
            cube_r1.func_78784_a(88, 13).func_228303_a_(2.0F, -35.0F, -3.0F, 4.0F, 6.0F, 4.0F, 0.0F, false);

            cube_r2 = new ModelRenderer(this);
            cube_r2.func_78793_a(0.0F, 0.0F, 0.0F);
            body.func_78792_a(cube_r2);
            setRotationAngle(cube_r2, -0.2618F, 0.0F, 0.0F);
            cube_r2.func_78784_a(86, 0).func_228303_a_(2.0F, -38.0F, -12.0F, 5.0F, 8.0F, 5.0F, 0.0F, false);
            cube_r2.func_78784_a(88, 40).func_228303_a_(-8.0F, -38.0F, -12.0F, 5.0F, 8.0F, 5.0F, 0.0F, false);

            cube_r3 = new ModelRenderer(this);
            cube_r3.func_78793_a(0.0F, -5.0F, -5.0F);
            body.func_78792_a(cube_r3);
            setRotationAngle(cube_r3, -0.2618F, 0.0F, 0.0F);
            cube_r3.func_78784_a(0, 30).func_228303_a_(-10.0F, -27.0F, -10.0F, 20.0F, 14.0F, 14.0F, 0.0F, false);

            cube_r4 = new ModelRenderer(this);
            cube_r4.func_78793_a(0.0F, -5.0F, -5.0F);
            body.func_78792_a(cube_r4);
            setRotationAngle(cube_r4, -0.3491F, 0.0F, 0.0F);
            cube_r4.func_78784_a(0, 0).func_228303_a_(-9.0F, -26.0F, 1.0F, 18.0F, 12.0F, 18.0F, 0.0F, false);

            leg0 = new ModelRenderer(this);
            // func_225597_a_ rotates this root about its pivot (0, 3, -4) each frame, and both
            // children turn with it.
            leg0.func_78793_a(0.0F, 3.0F, -4.0F);


            cube_r5 = new ModelRenderer(this);
            // A child pivot of (0, 23, 4) relative to leg0 gives (0, 26, 0) in model space; the
            // -0.0873 rad tilt (about -5 degrees) sits on the child, so the swing written to leg0
            // each frame does not erase it.
            cube_r5.func_78793_a(0.0F, 23.0F, 4.0F);
            leg0.func_78792_a(cube_r5);
            setRotationAngle(cube_r5, -0.0873F, 0.0F, 0.0F);
            // The final true mirrors the texture on this box; leg3's boxes do the same, while leg1
            // and leg2 use their own unmirrored offsets.
            cube_r5.func_78784_a(0, 80).func_228303_a_(-15.0F, -28.0F, -9.0F, 6.0F, 14.0F, 6.0F, 0.0F, true);

            cube_r6 = new ModelRenderer(this);
            cube_r6.func_78793_a(0.0F, 23.0F, 4.0F);
            leg0.func_78792_a(cube_r6);
            setRotationAngle(cube_r6, -0.1745F, 0.0F, 0.0F);
            cube_r6.func_78784_a(0, 59).func_228303_a_(-16.0F, -14.0F, -11.0F, 8.0F, 13.0F, 8.0F, 0.0F, true);

            leg1 = new ModelRenderer(this);
            leg1.func_78793_a(0.0F, 3.0F, -4.0F);


            cube_r7 = new ModelRenderer(this);
            // Same box coordinates as leg0 but pivot x 24, so the box spans x -15+24 = 9 to 15,
            // mirroring leg0's -15 to -9 across the centre.
            cube_r7.func_78793_a(24.0F, 23.0F, 4.0F);
            leg1.func_78792_a(cube_r7);
            setRotationAngle(cube_r7, -0.0873F, 0.0F, 0.0F);
            cube_r7.func_78784_a(64, 69).func_228303_a_(-15.0F, -28.0F, -9.0F, 6.0F, 14.0F, 6.0F, 0.0F, false);

            cube_r8 = new ModelRenderer(this);
            cube_r8.func_78793_a(24.0F, 23.0F, 4.0F);
            leg1.func_78792_a(cube_r8);
            setRotationAngle(cube_r8, -0.1745F, 0.0F, 0.0F);
            cube_r8.func_78784_a(32, 61).func_228303_a_(-16.0F, -14.0F, -11.0F, 8.0F, 13.0F, 8.0F, 0.0F, false);

            leg2 = new ModelRenderer(this);
            // The back pair pivots at (0, 7, 15), further back and lower than the front pair's (0,
            // 3, -4).
            leg2.func_78793_a(0.0F, 7.0F, 15.0F);


            cube_r9 = new ModelRenderer(this);
            // Pivot x 22 puts this box at x 7 to 13; leg3 uses pivot x 2 to place the same box at
            // -13 to -7.
            cube_r9.func_78793_a(22.0F, 19.0F, 4.0F);
            leg2.func_78792_a(cube_r9);
            setRotationAngle(cube_r9, -0.0873F, 0.0F, 0.0F);
            cube_r9.func_78784_a(24, 82).func_228303_a_(-15.0F, -22.0F, -10.0F, 6.0F, 12.0F, 6.0F, 0.0F, false);

            cube_r10 = new ModelRenderer(this);
            cube_r10.func_78793_a(22.0F, 19.0F, 4.0F);
            leg2.func_78792_a(cube_r10);
            // Tilt of the opposite sign to cube_r9's, about +5 degrees against -5.
            setRotationAngle(cube_r10, 0.0873F, 0.0F, 0.0F);
            cube_r10.func_78784_a(64, 22).func_228303_a_(-16.0F, -12.0F, -9.0F, 8.0F, 10.0F, 8.0F, 0.0F, false);

            leg3 = new ModelRenderer(this);
            leg3.func_78793_a(0.0F, 7.0F, 15.0F);


            cube_r11 = new ModelRenderer(this);
            cube_r11.func_78793_a(2.0F, 19.0F, 4.0F);
            leg3.func_78792_a(cube_r11);
            setRotationAngle(cube_r11, -0.0873F, 0.0F, 0.0F);
            cube_r11.func_78784_a(82, 83).func_228303_a_(-15.0F, -22.0F, -10.0F, 6.0F, 12.0F, 6.0F, 0.0F, true);

            cube_r12 = new ModelRenderer(this);
            cube_r12.func_78793_a(2.0F, 19.0F, 4.0F);
            leg3.func_78792_a(cube_r12);
            setRotationAngle(cube_r12, 0.0873F, 0.0F, 0.0F);
            cube_r12.func_78784_a(54, 0).func_228303_a_(-16.0F, -12.0F, -9.0F, 8.0F, 10.0F, 8.0F, 0.0F, true);

            head = new ModelRenderer(this);
            // The head yaw and pitch from func_225597_a_ turn about this pivot (0, -1, -6).
            head.func_78793_a(0.0F, -1.0F, -6.0F);


            cube_r13 = new ModelRenderer(this);
            cube_r13.func_78793_a(0.0F, 25.0F, 8.0F);
            head.func_78792_a(cube_r13);
            // 0.7854 rad is 45 degrees about X, far steeper than the 5 degrees on cube_r14.
            setRotationAngle(cube_r13, 0.7854F, 0.0F, 0.0F);
            cube_r13.func_78784_a(50, 85).func_228303_a_(-2.0F, -40.0F, 7.0F, 4.0F, 8.0F, 4.0F, 0.0F, false);

            cube_r14 = new ModelRenderer(this);
            cube_r14.func_78793_a(0.0F, 25.0F, 8.0F);
            head.func_78792_a(cube_r14);
            setRotationAngle(cube_r14, 0.0873F, 0.0F, 0.0F);
            cube_r14.func_78784_a(58, 49).func_228303_a_(-5.0F, -32.0F, -16.0F, 10.0F, 10.0F, 10.0F, 0.0F, false);
        }

        @Override
        public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
            // Only root parts are drawn; each draws its attached cube_r children under its own
            // transform, so a new part must be attached to a root or listed here, or it will not
            // appear.
            body.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
            leg0.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
            leg1.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
            leg2.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
            leg3.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
            head.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
        }

        /**
         * Sets all three rotation angles in radians and overwrites any earlier values; the
         * constructor uses it for the fixed child tilts.
         */
        public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
            modelRenderer.field_78795_f = x;
            modelRenderer.field_78796_g = y;
            modelRenderer.field_78808_h = z;
        }

        @Override
        public void func_225597_a_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
            // Each leg swings by cos(limbSwing) times limbSwingAmount in radians; leg0 (left
            // front) and leg2 (right back) share a phase, and leg1 and leg3 take its negative, so
            // diagonal pairs move together. With limbSwing 0 and amount 0.5, leg0 and leg2 get 0.5
            // rad and the others -0.5; at amount 0 every leg rests at 0.
            this.leg0.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0F) * 1.0F * limbSwingAmount;
            // Converts degrees to radians by dividing by 180/PI, so a netHeadYaw of 90 gives about
            // 1.5708; yaw goes to the Y angle and pitch to X.
            this.head.field_78796_g = netHeadYaw / (180F / (float) Math.PI);
            this.head.field_78795_f = headPitch / (180F / (float) Math.PI);
            this.leg1.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0F) * -1.0F * limbSwingAmount;
            this.leg2.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0F) * 1.0F * limbSwingAmount;
            this.leg3.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0F) * -1.0F * limbSwingAmount;
        }
    }
}
