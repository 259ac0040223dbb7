/*
 * Draws the mire guard on the client. On the model registry event, a handler registers a factory
 * that wraps ModelMireGuard in a mob renderer with a 0.5 shadow, one fixed texture and no extra
 * layers. ModelMireGuard builds its part tree once in its constructor, with two legs, a body, a
 * head and two arms as roots. Each root holds cube_r children that carry the boxes and their fixed
 * tilts. Each frame func_225597_a_ writes rotations to the roots only, and func_225598_a_ draws
 * the six roots, which in turn draw their children.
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

import garritro.entity.MireGuardEntity;

@OnlyIn(Dist.CLIENT)
public class MireGuardRenderer {


    public static class ModelRegisterHandler {
        @SubscribeEvent
        @OnlyIn(Dist.CLIENT)
        public void registerModels(ModelRegistryEvent event) {
            // Factory called with the render manager; it relies on MireGuardEntity.entity holding
            // the entity type when this event fires.
            RenderingRegistry.registerEntityRenderingHandler(MireGuardEntity.entity, renderManager -> {
                return new MobRenderer(renderManager, new ModelMireGuard(), 0.5f) {
                    // Every guard gets the same texture, so the entity argument is never read.
                    public ResourceLocation func_110775_a(Entity entity) {
                        return new ResourceLocation("the_other_shore:textures/entities/mireguard.png");
                    }
                };
            });
        }
    }


    public static class ModelMireGuard extends EntityModel<Entity> {
        private final ModelRenderer leg0;
        private final ModelRenderer cube_r1;
        private final ModelRenderer cube_r2;
        private final ModelRenderer leg1;
        private final ModelRenderer cube_r3;
        private final ModelRenderer cube_r4;
        private final ModelRenderer body;
        private final ModelRenderer cube_r5;
        private final ModelRenderer cube_r6;
        private final ModelRenderer head;
        private final ModelRenderer cube_r7;
        private final ModelRenderer cube_r8;
        private final ModelRenderer cube_r9;
        private final ModelRenderer arm0;
        private final ModelRenderer cube_r10;
        private final ModelRenderer cube_r11;
        private final ModelRenderer arm1;
        private final ModelRenderer cube_r12;
        private final ModelRenderer cube_r13;

        public ModelMireGuard() {
            // Texture sheet of 128 by 128 pixels, which the func_78784_a offsets below address.
            this.field_78090_t = 128;
            this.field_78089_u = 128;

            leg0 = new ModelRenderer(this);
            leg0.func_78793_a(0.0F, 4.0F, 0.0F);


            cube_r1 = new ModelRenderer(this);
            // A pivot of (0, 20, 3) relative to leg0's (0, 4, 0) lands at (0, 24, 3). The small
            // tilts, -0.0873 rad (about -5 degrees) on X and -0.0436 (about -2.5) on Y, stay on
            // the child, so the swing written to leg0 does not erase them.
            cube_r1.func_78793_a(0.0F, 20.0F, 3.0F);
            leg0.func_78792_a(cube_r1);
            setRotationAngle(cube_r1, -0.0873F, -0.0436F, 0.0F);
            cube_r1.func_78784_a(29, 83).func_228303_a_(4.0F, -21.0F, -5.0F, 5.0F, 12.0F, 5.0F, 0.0F, false);

            cube_r2 = new ModelRenderer(this);
            cube_r2.func_78793_a(0.0F, 20.0F, 3.0F);
            leg0.func_78792_a(cube_r2);
            setRotationAngle(cube_r2, 0.0436F, -0.0436F, 0.0F);
            cube_r2.func_78784_a(58, 66).func_228303_a_(3.0F, -12.0F, -5.0F, 7.0F, 12.0F, 7.0F, 0.0F, true);

            leg1 = new ModelRenderer(this);
            leg1.func_78793_a(0.0F, 4.0F, 0.0F);


            cube_r3 = new ModelRenderer(this);
            cube_r3.func_78793_a(0.0F, 20.0F, 3.0F);
            leg1.func_78792_a(cube_r3);
            setRotationAngle(cube_r3, 0.0436F, 0.0436F, 0.0F);
            // leg1 mirrors leg0 across x: its boxes span x -10 to -3 and -9 to -4, against leg0's
            // 3 to 10 and 4 to 9, and its Y tilts have the opposite sign.
            cube_r3.func_78784_a(0, 80).func_228303_a_(-10.0F, -12.0F, -5.0F, 7.0F, 12.0F, 7.0F, 0.0F, false);

            cube_r4 = new ModelRenderer(this);
            cube_r4.func_78793_a(0.0F, 20.0F, 3.0F);
            leg1.func_78792_a(cube_r4);
            setRotationAngle(cube_r4, -0.0873F, 0.0436F, 0.0F);
            cube_r4.func_78784_a(82, 81).func_228303_a_(-9.0F, -21.0F, -5.0F, 5.0F, 12.0F, 5.0F, 0.0F, false);

            body = new ModelRenderer(this);
            body.func_78793_a(0.0F, 24.0F, 0.0F);


            cube_r5 = new ModelRenderer(this);
            cube_r5.func_78793_a(0.0F, -1.0F, 4.0F);
            body.func_78792_a(cube_r5);
            setRotationAngle(cube_r5, 0.0873F, 0.0F, 0.0F);
            cube_r5.func_78784_a(0, 33).func_228303_a_(-9.0F, -36.0F, -6.0F, 18.0F, 10.0F, 12.0F, 0.0F, false);

            cube_r6 = new ModelRenderer(this);
            cube_r6.func_78793_a(0.0F, -1.0F, 3.0F);
            body.func_78792_a(cube_r6);
            setRotationAngle(cube_r6, 0.0436F, 0.0F, 0.0F);
            cube_r6.func_78784_a(53, 48).func_228303_a_(-7.0F, -27.0F, -4.0F, 14.0F, 9.0F, 8.0F, 0.0F, false);

            head = new ModelRenderer(this);
            // The head yaw and pitch from func_225597_a_ turn about this pivot (0, -8, 0).
            head.func_78793_a(0.0F, -8.0F, 0.0F);


            cube_r7 = new ModelRenderer(this);
            cube_r7.func_78793_a(0.0F, 0.0F, 5.0F);
            head.func_78792_a(cube_r7);
            setRotationAngle(cube_r7, 0.0873F, 0.7854F, 0.0873F);
            // A zero X size makes this a flat 15 by 16 plane. cube_r8 repeats it with the opposite
            // 45 degree Y turn and 5 degree Z tilt, so the two planes fan out to either side from
            // the same texture offset, the second one mirrored.
            cube_r7.func_78784_a(90, -16).func_228303_a_(3.0F, -36.0F, -11.0F, 0.0F, 15.0F, 16.0F, 0.0F, false);

            cube_r8 = new ModelRenderer(this);
            cube_r8.func_78793_a(0.0F, 0.0F, 5.0F);
            head.func_78792_a(cube_r8);
            setRotationAngle(cube_r8, 0.0873F, -0.7854F, -0.0873F);
            cube_r8.func_78784_a(90, -16).func_228303_a_(-2.0F, -36.0F, -11.0F, 0.0F, 15.0F, 16.0F, 0.0F, true);

            cube_r9 = new ModelRenderer(this);
            cube_r9.func_78793_a(0.0F, 31.0F, 4.0F);
            head.func_78792_a(cube_r9);
            setRotationAngle(cube_r9, 0.0873F, 0.0F, 0.0F);
            cube_r9.func_78784_a(0, 0).func_228303_a_(-8.0F, -52.0F, -8.0F, 16.0F, 16.0F, 16.0F, 0.0F, false);

            arm0 = new ModelRenderer(this);
            // Arm roots pivot at (0, -9, 0), and the swing written each frame turns the whole arm
            // about that point.
            arm0.func_78793_a(0.0F, -9.0F, 0.0F);


            cube_r10 = new ModelRenderer(this);
            cube_r10.func_78793_a(3.0F, 35.0F, 2.0F);
            arm0.func_78792_a(cube_r10);
            // The Y and Z tilts (0.0189 and -0.2174 rad, about 1 and -12.5 degrees) are shared by
            // both boxes of this arm; arm1's children take the same values with opposite signs.
            setRotationAngle(cube_r10, -0.7002F, 0.0189F, -0.2174F);
            cube_r10.func_78784_a(29, 59).func_228303_a_(12.5F, -18.0F, -17.0F, 7.0F, 16.0F, 7.0F, 0.0F, false);

            cube_r11 = new ModelRenderer(this);
            cube_r11.func_78793_a(3.0F, 35.0F, 2.0F);
            arm0.func_78792_a(cube_r11);
            setRotationAngle(cube_r11, 0.0852F, 0.0189F, -0.2174F);
            cube_r11.func_78784_a(65, 23).func_228303_a_(13.0F, -36.0F, -1.0F, 6.0F, 16.0F, 6.0F, 0.0F, false);

            arm1 = new ModelRenderer(this);
            arm1.func_78793_a(0.0F, -9.0F, 0.0F);


            cube_r12 = new ModelRenderer(this);
            // arm1's children pivot at y 36, one lower than arm0's 35, and at x -3 against arm0's
            // 3.
            cube_r12.func_78793_a(-3.0F, 36.0F, 2.0F);
            arm1.func_78792_a(cube_r12);
            setRotationAngle(cube_r12, -0.7002F, -0.0189F, 0.2174F);
            cube_r12.func_78784_a(0, 56).func_228303_a_(-19.5F, -19.0F, -18.0F, 7.0F, 16.0F, 7.0F, 0.0F, false);

            cube_r13 = new ModelRenderer(this);
            cube_r13.func_78793_a(-3.0F, 36.0F, 2.0F);
            arm1.func_78792_a(cube_r13);
            setRotationAngle(cube_r13, 0.0852F, -0.0189F, 0.2174F);
            cube_r13.func_78784_a(65, 0).func_228303_a_(-19.0F, -37.0F, -1.0F, 6.0F, 16.0F, 6.0F, 0.0F, false);
        }

        @Override
        public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
            // Only the six roots are drawn; each draws its cube_r children, so a new part must
            // hang under one of them or be listed here.
            leg0.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
            leg1.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
            body.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
            head.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
            arm0.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
            arm1.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
        }

        /**
         * Writes all three angles in radians and overwrites earlier values; the constructor uses
         * it for the fixed child tilts.
         */
        public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
            modelRenderer.field_78795_f = x;
            modelRenderer.field_78796_g = y;
            modelRenderer.field_78808_h = z;
        }

        @Override
        public void func_225597_a_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
            // The legs swing in opposite phase, leg0 as -cos(limbSwing) and leg1 as
            // +cos(limbSwing), each times limbSwingAmount; limbSwing 0 with amount 0.4 gives leg0
            // -0.4 rad and leg1 0.4 rad.
            this.leg0.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0F) * -1.0F * limbSwingAmount;
            // Degrees to radians: dividing by 180/PI turns a headPitch of 30 into about 0.5236.
            this.head.field_78796_g = netHeadYaw / (180F / (float) Math.PI);
            this.head.field_78795_f = headPitch / (180F / (float) Math.PI);
            this.leg1.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0F) * 1.0F * limbSwingAmount;

            // The arms use a slower rate, 0.6662 per unit of limbSwing against the legs' 1.0.
            // Adding PI flips the cosine's sign, so arm1 mirrors arm0: at limbSwing 0 and amount
            // 0.4, arm0 gets 0.4 rad and arm1 -0.4. Because the rates differ, the arms drift in
            // and out of step with the legs.
            this.arm1.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F + (float)Math.PI) * limbSwingAmount;
            this.arm0.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F) * limbSwingAmount;


        }
    }

}
