/*
 * Registers a client-only renderer for the plateau goat entity and defines its box model. When the
 * model registry event fires, the handler binds the entity type to a factory that wraps a new
 * model in a mob renderer with one fixed texture. The model constructor builds a tree of parts
 * once: the head's pieces hang as children of the head, while the body and four legs are separate
 * roots. The angle method writes head and leg rotations from the entity's motion, and the draw
 * method then renders each root, which draws its children with it.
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

import garritro.entity.PlateauGoatEntity;

/**
 * Plateau goat renderer class.
 */
@OnlyIn(value = Dist.CLIENT)
public class PlateauGoatRenderer {

    /**
     * Registers the renderer and texture of the plateau goat.
     */
    public static class ModelRegisterHandler {

        /**
         * Because this is an instance method, the handler object itself must be registered on the
         * event bus before it can receive the event.
         */
        @SubscribeEvent
        @OnlyIn(value = Dist.CLIENT)
        public void registerModels(ModelRegistryEvent event) {
            RenderingRegistry.registerEntityRenderingHandler(PlateauGoatEntity.entity, renderManager -> {
                // The third argument, 0.5, is the shadow radius, and the anonymous subclass
                // returns the same texture for every entity.
                return new MobRenderer(renderManager, new ModelPlateauGoat(), 0.5f) {
                    public ResourceLocation func_110775_a(Entity entity) {
                        return new ResourceLocation("the_other_shore:textures/entities/plateaugoat.png");
                    }
                };
            });
        }
    }

    /**
     * Plateau goat model.
     */
    public static class ModelPlateauGoat extends EntityModel<Entity> {

        /**
         * Root of the head; its pivot is the point the head turns around when yaw and pitch are
         * applied, carrying every child below with it.
         */
        private final ModelRenderer head;
        /**
         * The child parts are fields only so the constructor can set them up; they are drawn
         * through the head, not listed in the render method.
         */
        private final ModelRenderer cube_r6;
        private final ModelRenderer cube_r5;
        private final ModelRenderer head_r1;
        private final ModelRenderer cube_r1;
        private final ModelRenderer cube_r2;
        private final ModelRenderer cube_r3;
        private final ModelRenderer cube_r4;
        private final ModelRenderer body;

        /**
         * Each leg is its own root so it can swing alone; the front legs pivot at z -5 and the
         * back legs at z 5.
         */
        private final ModelRenderer leg4;
        private final ModelRenderer leg3;
        private final ModelRenderer leg2;
        private final ModelRenderer leg1;

        public ModelPlateauGoat() {
            // The texture sheet is 128 by 128 pixels, and every texture offset below must point
            // inside it.
            field_78090_t = 128;
            field_78089_u = 128;

            head = new ModelRenderer(this);
            head.func_78793_a(0.734F, 4.4366F, -5.739F);

            cube_r6 = new ModelRenderer(this);
            // A child pivot is relative to its parent: 0.734 + -0.734 = 0, 4.4366 + 19.5634 = 24
            // and -5.739 + 5.739 = 0, so this child's origin lands at (0, 24, 0), the body's
            // pivot, and its box shares the body's frame.
            cube_r6.func_78793_a(-0.734F, 19.5634F, 5.739F);
            head.func_78792_a(cube_r6);
            setRotationAngle(cube_r6, 0.0F, 0.2182F, 0.1745F);
            // The last two arguments are inflate and mirror: -0.1 shrinks the 3 by 2 by 1 box by
            // 0.1 on each side, and true flips the texture of the region at (69, 21) that the next
            // piece also uses.
            cube_r6.func_78784_a(69, 21).func_228303_a_(-1.0F, -23.0F, -7.0F, 3.0F, 2.0F, 1.0F, -0.1F, true);

            cube_r5 = new ModelRenderer(this);
            cube_r5.func_78793_a(-0.734F, 19.5634F, 5.739F);
            head.func_78792_a(cube_r5);
            // Its y and z angles are the negatives of the previous piece's, so the pair is
            // symmetric about x = 0.
            setRotationAngle(cube_r5, 0.0F, -0.2182F, -0.1745F);
            cube_r5.func_78784_a(69, 21).func_228303_a_(-2.0F, -23.0F, -7.0F, 3.0F, 2.0F, 1.0F, -0.1F, false);

            head_r1 = new ModelRenderer(this);
            // This pivot plus the head pivot gives (0, 3, -6), so the main head box tilts 0.4363
            // rad about x around that point.
            head_r1.func_78793_a(-0.734F, -1.4366F, -0.261F);
            head.func_78792_a(head_r1);
            setRotationAngle(head_r1, 0.4363F, 0.0F, 0.0F);
            head_r1.func_78784_a(41, 18).func_228303_a_(-2.5F, -4.2444F, -8.5913F, 5.0F, 7.0F, 10.0F, 0.0F, false);

            cube_r1 = new ModelRenderer(this);
            cube_r1.func_78793_a(-0.9753F, 18.3777F, 6.6949F);
            head.func_78792_a(cube_r1);
            setRotationAngle(cube_r1, 0.0F, 0.2182F, 0.3927F);
            cube_r1.func_78784_a(0, 53).func_228303_a_(-5.0F, -24.3143F, -10.0F, 4.0F, 2.0F, 2.0F, 0.1F, false);

            cube_r2 = new ModelRenderer(this);
            cube_r2.func_78793_a(-0.4926F, 18.3777F, 6.6949F);
            head.func_78792_a(cube_r2);
            setRotationAngle(cube_r2, 0.0F, -0.2182F, -0.3927F);
            cube_r2.func_78784_a(51, 13).func_228303_a_(1.0F, -24.3143F, -10.0F, 4.0F, 2.0F, 2.0F, 0.1F, false);

            cube_r3 = new ModelRenderer(this);
            cube_r3.func_78793_a(0.0F, 18.0F, 7.0F);
            head.func_78792_a(cube_r3);
            // This pair shares the 0.48 rad x tilt and takes opposite y angles; its twin mirrors
            // the texture and starts its box at x -3.466 instead of 1.466.
            setRotationAngle(cube_r3, 0.48F, -0.2182F, 0.0F);
            cube_r3.func_78784_a(50, 52).func_228303_a_(1.466F, -25.4666F, -3.0F, 2.0F, 2.0F, 5.0F, -0.1F, false);

            cube_r4 = new ModelRenderer(this);
            cube_r4.func_78793_a(-1.4679F, 18.0F, 7.0F);
            head.func_78792_a(cube_r4);
            setRotationAngle(cube_r4, 0.48F, 0.2182F, 0.0F);
            cube_r4.func_78784_a(40, 49).func_228303_a_(-3.466F, -25.4666F, -3.0F, 2.0F, 2.0F, 5.0F, -0.1F, true);

            body = new ModelRenderer(this);
            body.func_78793_a(0.0F, 24.0F, 0.0F);
            // The two boxes overlap at one pivot: an 11-wide front section and a 9-wide trunk 16
            // units deep.
            body.func_78784_a(0, 28).func_228303_a_(-5.5F, -20.0F, -8.0F, 11.0F, 13.0F, 11.0F, 0.0F, false);
            body.func_78784_a(0, 0).func_228303_a_(-4.5F, -19.0F, -7.0F, 9.0F, 11.0F, 16.0F, 0.0F, false);

            leg4 = new ModelRenderer(this);
            // Back legs pivot at y 15 with 9-high boxes, ending at y 24; front legs start one unit
            // higher with 10-high boxes and end at the same height.
            leg4.func_78793_a(0.0F, 15.0F, 5.0F);
            leg4.func_78784_a(48, 0).func_228303_a_(-4.0F, 0.0F, -1.0F, 3.0F, 9.0F, 3.0F, 0.0F, true);

            leg3 = new ModelRenderer(this);
            leg3.func_78793_a(0.0F, 15.0F, 5.0F);
            leg3.func_78784_a(45, 36).func_228303_a_(1.0F, 0.0F, -1.0F, 3.0F, 9.0F, 3.0F, 0.0F, false);

            leg2 = new ModelRenderer(this);
            leg2.func_78793_a(0.0F, 15.0F, -5.0F);
            leg2.func_78784_a(35, 0).func_228303_a_(-4.0F, -1.0F, -1.0F, 3.0F, 10.0F, 3.0F, 0.0F, false);

            leg1 = new ModelRenderer(this);
            leg1.func_78793_a(0.0F, 15.0F, -5.0F);
            leg1.func_78784_a(0, 0).func_228303_a_(1.0F, -1.0F, -1.0F, 3.0F, 10.0F, 3.0F, 0.0F, true);
        }

        /**
         * Only roots are rendered here, because the head's children are drawn by the head's own
         * call; listing them as well would draw them twice.
         */
        @Override
        public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
            head.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
            body.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
            leg4.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
            leg3.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
            leg2.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
            leg1.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
        }

        /**
         * Sets all three angles in radians; the constructor uses it to give each child its fixed
         * tilt.
         */
        public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
            modelRenderer.field_78795_f = x;
            modelRenderer.field_78796_g = y;
            modelRenderer.field_78808_h = z;
        }

        public void func_225597_a_(Entity entity, float limbSwing, float strength, float ageInTicks, float netYaw, float pitch) {
            // head angles arrive in degrees, converted to radians
            head.field_78796_g = netYaw / (180F / (float) Math.PI);
            head.field_78795_f = pitch / (180F / (float) Math.PI);
            // The legs move in diagonal pairs: leg1 (front, positive x) and leg4 (back, negative
            // x) take the negated cosine, and leg2 and leg3 take the plain one. With limbSwing 0
            // and strength 1, cos 0 = 1, so leg1 and leg4 tilt -1 rad and leg2 and leg3 tilt +1
            // rad, while strength 0 keeps every leg straight.
            leg1.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0f) * -1.0f * strength;
            leg4.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0f) * -1.0f * strength;
            leg2.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0f) * 1.0f * strength;
            leg3.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0f) * 1.0f * strength;
        }
    }
}
