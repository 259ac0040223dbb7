/*
 * Draws a four-legged deer. A client-only handler binds a mob renderer with a fixed texture to
 * DeerEntity's type, and ModelDeer builds and animates the mesh. The model is a tree of parts
 * built once in the constructor. Only the seven root parts are drawn, and each carries its
 * children along. Most cube_rN parts are placed and tilted pivots that hold either a box or a
 * cube_rN_r1 child with its own tilt, which holds the box. Each frame, func_225597_a_ writes the
 * head and leg angles before func_225598_a_ draws.
 */
package garritro.entity.renderer;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.client.renderer.entity.model.EntityModel;
import net.minecraft.client.renderer.model.ModelRenderer;
import net.minecraft.entity.Entity;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.MathHelper;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.client.registry.RenderingRegistry;

import garritro.entity.DeerEntity;

@OnlyIn(Dist.CLIENT)
public class DeerRenderer {

    public static class ModelRegisterHandler {

        @SubscribeEvent
        @OnlyIn(Dist.CLIENT)
        public void registerModels(ModelRegistryEvent event) {
            // Runs on ModelRegistryEvent. The factory lambda builds a new renderer per render
            // manager, with a fresh ModelDeer and a shadow radius of 0.5.
            RenderingRegistry.registerEntityRenderingHandler(DeerEntity.entity, renderManager -> {
                return new MobRenderer(renderManager, new DeerRenderer.ModelDeer(), 0.5f) {
                    @Override
                    public ResourceLocation func_110775_a(Entity entity) {
                        return new ResourceLocation("the_other_shore:textures/entities/deer.png");
                    }
                };
            });
        }
    }

    /**
     * Part fields are final and assigned once in the constructor. func_78792_a makes a part a
     * child, so it moves with its parent's pivot and rotation and is drawn through the parent.
     */
    public static class ModelDeer extends EntityModel<Entity> {
        private final ModelRenderer head;
        private final ModelRenderer cube_r1;
        private final ModelRenderer cube_r2;
        private final ModelRenderer cube_r2_r1;
        private final ModelRenderer cube_r3;
        private final ModelRenderer cube_r3_r1;
        private final ModelRenderer cube_r4;
        private final ModelRenderer cube_r4_r1;
        private final ModelRenderer cube_r5;
        private final ModelRenderer cube_r5_r1;
        private final ModelRenderer cube_r6;
        private final ModelRenderer cube_r6_r1;
        private final ModelRenderer cube_r7;
        private final ModelRenderer cube_r7_r1;
        private final ModelRenderer cube_r8;
        private final ModelRenderer cube_r8_r1;
        private final ModelRenderer cube_r9;
        private final ModelRenderer cube_r9_r1;
        private final ModelRenderer cube_r10;
        private final ModelRenderer cube_r11;
        private final ModelRenderer leg1;
        private final ModelRenderer leg2;
        private final ModelRenderer leg3;
        private final ModelRenderer leg4;
        private final ModelRenderer body;
        private final ModelRenderer cube_r12;
        private final ModelRenderer tail;
        private final ModelRenderer tail_r1;

        public ModelDeer() {
            // Every func_78784_a offset below indexes into this 128 by 128 texture space.
            this.field_78090_t = 128;
            this.field_78089_u = 128;

            head = new ModelRenderer(this);
            // The head pivot is at (0, -7, -10), and most head children sit at (0, 33, 10)
            // relative to it, i.e. (0, 26, 0) overall. That is the body pivot, so their boxes use
            // body-space coordinates but still turn about the head pivot.
            head.func_78793_a(0.0F, -7.0F, -10.0F);


            cube_r1 = new ModelRenderer(this);
            cube_r1.func_78793_a(0.0F, 33.0F, 10.0F);
            head.func_78792_a(cube_r1);
            // Angles are in radians: 0.0873 is about 5 degrees, 0.1745 about 10 and 0.1309 about
            // 7.5. cube_r10 uses the same values with y and z negated, mirroring this piece.
            setRotationAngle(cube_r1, 0.0873F, 0.1745F, 0.1309F);
            // func_78784_a picks the texture corner, and func_228303_a_ adds a box from its
            // minimum corner with width, height and depth, no inflation and no mirroring; this one
            // is 4 by 2 by 1.
            cube_r1.func_78784_a(0, 19).func_228303_a_(-10.0F, -37.0F, -7.0F, 4.0F, 2.0F, 1.0F, 0.0F, false);

            cube_r2 = new ModelRenderer(this);
            cube_r2.func_78793_a(-1.2864F, 34.2891F, 9.5642F);
            head.func_78792_a(cube_r2);
            setRotationAngle(cube_r2, -0.0873F, 0.0F, -0.3491F);


            // The two-level pivot tilts a box about two points. cube_r2 turns -0.3491 (about -20
            // degrees) in z, then cube_r2_r1 adds 0.3491 in x about its own offset.
            cube_r2_r1 = new ModelRenderer(this);
            cube_r2_r1.func_78793_a(1.3631F, -10.6686F, 14.0552F);
            cube_r2.func_78792_a(cube_r2_r1);
            setRotationAngle(cube_r2_r1, 0.3491F, 0.0F, 0.0F);
            cube_r2_r1.func_78784_a(13, 11).func_228303_a_(6.7136F, -47.7109F, -13.4358F, 1.0F, 9.0F, 1.0F, 0.0F, false);

            cube_r3 = new ModelRenderer(this);
            cube_r3.func_78793_a(0.0F, 33.0F, 10.0F);
            head.func_78792_a(cube_r3);
            // cube_r3 and cube_r4 tilt +0.3491 and -0.3491 in z and carry boxes at x -11 and x 10,
            // forming a mirrored pair. Each child adds the same 0.0436 radians, about 2.5 degrees,
            // in x.
            setRotationAngle(cube_r3, -0.0873F, 0.0F, 0.3491F);


            cube_r3_r1 = new ModelRenderer(this);
            cube_r3_r1.func_78793_a(0.0F, -2.0F, 0.0F);
            cube_r3.func_78792_a(cube_r3_r1);
            setRotationAngle(cube_r3_r1, 0.0436F, 0.0F, 0.0F);
            cube_r3_r1.func_78784_a(45, 0).func_228303_a_(-11.0F, -38.0437F, -12.001F, 1.0F, 6.0F, 1.0F, 0.0F, false);

            cube_r4 = new ModelRenderer(this);
            cube_r4.func_78793_a(0.0F, 33.0F, 10.0F);
            head.func_78792_a(cube_r4);
            setRotationAngle(cube_r4, -0.0873F, 0.0F, -0.3491F);


            cube_r4_r1 = new ModelRenderer(this);
            cube_r4_r1.func_78793_a(0.0F, -2.0F, 0.0F);
            cube_r4.func_78792_a(cube_r4_r1);
            setRotationAngle(cube_r4_r1, 0.0436F, 0.0F, 0.0F);
            cube_r4_r1.func_78784_a(25, 36).func_228303_a_(10.0F, -38.0437F, -12.001F, 1.0F, 6.0F, 1.0F, 0.0F, false);

            cube_r5 = new ModelRenderer(this);
            cube_r5.func_78793_a(0.0F, 33.0F, 10.0F);
            head.func_78792_a(cube_r5);
            // cube_r5 and cube_r9 form the outermost pair: 0.6545 radians, about 37.5 degrees, in
            // opposite z directions, with boxes at x 19 and x -20.
            setRotationAngle(cube_r5, -0.0873F, 0.0F, -0.6545F);


            cube_r5_r1 = new ModelRenderer(this);
            cube_r5_r1.func_78793_a(0.0F, -2.0F, 0.0F);
            cube_r5.func_78792_a(cube_r5_r1);
            setRotationAngle(cube_r5_r1, -0.0873F, 0.0F, 0.0F);
            cube_r5_r1.func_78784_a(18, 10).func_228303_a_(19.0F, -35.0F, -15.0F, 1.0F, 8.0F, 1.0F, 0.0F, false);

            cube_r6 = new ModelRenderer(this);
            // cube_r6 and cube_r7 use off-centre pivots whose child offsets bring the boxes back.
            // They tilt by -0.3054 and +0.3054 in z, about 17.5 degrees.
            cube_r6.func_78793_a(9.619F, 34.1981F, 10.1743F);
            head.func_78792_a(cube_r6);
            setRotationAngle(cube_r6, -0.0873F, 0.0F, 0.3054F);


            cube_r6_r1 = new ModelRenderer(this);
            cube_r6_r1.func_78793_a(-9.1125F, 1.3834F, -2.1681F);
            cube_r6.func_78792_a(cube_r6_r1);
            setRotationAngle(cube_r6_r1, -0.0873F, 0.0F, 0.0F);
            cube_r6_r1.func_78784_a(50, 15).func_228303_a_(-21.381F, -40.8019F, -12.8257F, 1.0F, 5.0F, 1.0F, 0.0F, false);

            cube_r7 = new ModelRenderer(this);
            cube_r7.func_78793_a(13.4597F, 34.2332F, 9.5642F);
            head.func_78792_a(cube_r7);
            setRotationAngle(cube_r7, -0.0873F, 0.0F, -0.3054F);


            cube_r7_r1 = new ModelRenderer(this);
            cube_r7_r1.func_78793_a(-13.9665F, 0.3795F, -2.0803F);
            cube_r7.func_78792_a(cube_r7_r1);
            setRotationAngle(cube_r7_r1, -0.0873F, 0.0F, 0.0F);
            cube_r7_r1.func_78784_a(45, 15).func_228303_a_(21.4597F, -46.7668F, -13.4358F, 1.0F, 5.0F, 1.0F, 0.0F, false);

            cube_r8 = new ModelRenderer(this);
            cube_r8.func_78793_a(13.3266F, 33.3707F, 10.0F);
            head.func_78792_a(cube_r8);
            setRotationAngle(cube_r8, -0.0873F, 0.0F, 0.3491F);


            cube_r8_r1 = new ModelRenderer(this);
            cube_r8_r1.func_78793_a(-13.4031F, -9.3546F, 12.2498F);
            cube_r8.func_78792_a(cube_r8_r1);
            setRotationAngle(cube_r8_r1, 0.3491F, 0.0F, 0.0F);
            cube_r8_r1.func_78784_a(13, 0).func_228303_a_(-6.6734F, -43.6293F, -13.0F, 1.0F, 9.0F, 1.0F, 0.0F, false);

            cube_r9 = new ModelRenderer(this);
            cube_r9.func_78793_a(0.0F, 33.0F, 10.0F);
            head.func_78792_a(cube_r9);
            setRotationAngle(cube_r9, -0.0873F, 0.0F, 0.6545F);


            cube_r9_r1 = new ModelRenderer(this);
            cube_r9_r1.func_78793_a(0.0F, -2.0F, 0.0F);
            cube_r9.func_78792_a(cube_r9_r1);
            setRotationAngle(cube_r9_r1, -0.0873F, 0.0F, 0.0F);
            cube_r9_r1.func_78784_a(18, 0).func_228303_a_(-20.0F, -35.0F, -15.0F, 1.0F, 8.0F, 1.0F, 0.0F, false);

            cube_r10 = new ModelRenderer(this);
            cube_r10.func_78793_a(0.0F, 31.0F, 10.0F);
            head.func_78792_a(cube_r10);
            setRotationAngle(cube_r10, 0.0873F, -0.1745F, -0.1309F);
            cube_r10.func_78784_a(0, 15).func_228303_a_(6.0F, -35.0F, -7.0F, 4.0F, 2.0F, 1.0F, 0.0F, false);

            cube_r11 = new ModelRenderer(this);
            cube_r11.func_78793_a(0.0F, 33.0F, 10.0F);
            head.func_78792_a(cube_r11);
            setRotationAngle(cube_r11, 0.0873F, 0.0F, 0.0F);
            // cube_r11 holds two boxes under one tilt of about 5 degrees: 6 by 5 by 8 and 8 by 7
            // by 8.
            cube_r11.func_78784_a(45, 1).func_228303_a_(-3.0F, -36.0F, -19.0F, 6.0F, 5.0F, 8.0F, 0.0F, false);
            cube_r11.func_78784_a(25, 36).func_228303_a_(-4.0F, -38.0F, -11.0F, 8.0F, 7.0F, 8.0F, 0.0F, false);

            // The legs are roots with pivots at height 12: the front pair at z -9, the back pair
            // at z 11. The leg1 and leg3 boxes lie at x 2 to 5 and the leg2 and leg4 boxes at x -5
            // to -2. Each is 3 by 11 by 3 and hangs just below its pivot, so rotation swings it
            // from the top.
            leg1 = new ModelRenderer(this);
            leg1.func_78793_a(0.0F, 12.0F, -9.0F);
            leg1.func_78784_a(51, 52).func_228303_a_(2.0F, 1.0F, -2.0F, 3.0F, 11.0F, 3.0F, 0.0F, false);

            leg2 = new ModelRenderer(this);
            leg2.func_78793_a(0.0F, 12.0F, -9.0F);
            leg2.func_78784_a(38, 52).func_228303_a_(-5.0F, 1.0F, -2.0F, 3.0F, 11.0F, 3.0F, 0.0F, false);

            leg3 = new ModelRenderer(this);
            leg3.func_78793_a(0.0F, 12.0F, 11.0F);
            leg3.func_78784_a(25, 52).func_228303_a_(2.0F, 1.0F, -1.0F, 3.0F, 11.0F, 3.0F, 0.0F, false);

            leg4 = new ModelRenderer(this);
            leg4.func_78793_a(0.0F, 12.0F, 11.0F);
            leg4.func_78784_a(0, 0).func_228303_a_(-5.0F, 1.0F, -1.0F, 3.0F, 11.0F, 3.0F, 0.0F, false);

            body = new ModelRenderer(this);
            // The body pivot is at height 26. Its 10 by 11 by 24 box spans y 2 to 13 and z -11 to
            // 13.
            body.func_78793_a(0.0F, 26.0F, 0.0F);
            body.func_78784_a(0, 0).func_228303_a_(-5.0F, -24.0F, -11.0F, 10.0F, 11.0F, 24.0F, 0.0F, false);


            // cube_r12 shares the body pivot, tilts about 5 degrees and adds a 6 by 18 by 6 box.
            cube_r12 = new ModelRenderer(this);
            cube_r12.func_78793_a(0.0F, 0.0F, 0.0F);
            body.func_78792_a(cube_r12);
            setRotationAngle(cube_r12, 0.0873F, 0.0F, 0.0F);
            cube_r12.func_78784_a(0, 36).func_228303_a_(-3.0F, -32.0F, -10.0F, 6.0F, 18.0F, 6.0F, 0.0F, false);

            // The tail pivot (0, 4, 12) plus the child offset (0, 20, -13) places tail_r1 at (0,
            // 24, -1). It tilts 0.3927 radians, 22.5 degrees, and no method animates it.
            tail = new ModelRenderer(this);
            tail.func_78793_a(0.0F, 4.0F, 12.0F);


            tail_r1 = new ModelRenderer(this);
            tail_r1.func_78793_a(0.0F, 20.0F, -13.0F);
            tail.func_78792_a(tail_r1);
            setRotationAngle(tail_r1, 0.3927F, 0.0F, 0.0F);
            tail_r1.func_78784_a(58, 36).func_228303_a_(-1.5F, -14.0F, 18.0F, 3.0F, 9.0F, 3.0F, 0.0F, false);
        }

        @Override
        public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
            head.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
            leg1.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
            leg2.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
            leg3.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
            leg4.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
            body.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
            tail.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
        }

        /**
         * Writes absolute x, y and z angles in radians, replacing any previous values.
         */
        public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
            modelRenderer.field_78795_f = x;
            modelRenderer.field_78796_g = y;
            modelRenderer.field_78808_h = z;
        }

        @Override
        public void func_225597_a_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
            this.head.field_78796_g = netHeadYaw / (180F / (float) Math.PI);
            this.head.field_78795_f = headPitch / (180F / (float) Math.PI);
            // Each leg swings by the cosine of limbSwing times limbSwingAmount. leg1 and leg4 take
            // the negative and leg2 and leg3 the positive, so diagonal legs move together. With
            // limbSwing 0 and an amount of 0.5, leg1 and leg4 go to -0.5 radians and leg2 and leg3
            // to 0.5.
            this.leg1.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0F) * -1.0F * limbSwingAmount;
            this.leg4.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0F) * -1.0F * limbSwingAmount;
            this.leg2.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0F) * 1.0F * limbSwingAmount;
            this.leg3.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0F) * 1.0F * limbSwingAmount;
        }
    }
}
