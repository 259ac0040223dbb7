/*
 * Registers a client-only renderer for the snow monster entity and defines its upright box model
 * with two legs, two arms and a head. When the model registry event fires, the handler binds the
 * entity type to a factory that wraps a new model in a mob renderer with one fixed texture. The
 * constructor builds the part tree once: the body, legs, arms and head are roots, and the boxes of
 * the body, arms and head sit on children of those roots. The angle method sets head and limb
 * rotations, which the draw method applies when it renders each root.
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

import garritro.entity.SnowMonsterEntity;

@OnlyIn(Dist.CLIENT)
public class SnowMonsterRenderer {

    public static class ModelRegisterHandler {

        @SubscribeEvent
        @OnlyIn(Dist.CLIENT)
        public void registerModels(ModelRegistryEvent event) {
            RenderingRegistry.registerEntityRenderingHandler(SnowMonsterEntity.entity, renderManager -> {
                // 0.5 is the shadow radius, and the anonymous subclass returns one texture path
                // whatever entity it is given.
                return new MobRenderer(renderManager, new SnowMonsterRenderer.ModelSnowMonster(), 0.5f) {
                    public ResourceLocation func_110775_a(Entity entity) {
                        return new ResourceLocation("the_other_shore:textures/entities/snowmonster.png");
                    }
                };
            });
        }
    }

    public static class ModelSnowMonster extends EntityModel<Entity> {

        /**
         * The body root has no box of its own; it only carries the two tilted torso children.
         */
        private final ModelRenderer body;
        private final ModelRenderer cube_r1;
        private final ModelRenderer cube_r2;

        private final ModelRenderer leftleg;
        private final ModelRenderer rightleg;
        private final ModelRenderer rightarm;
        private final ModelRenderer cube_r3;
        private final ModelRenderer leftarm;
        private final ModelRenderer cube_r4;
        private final ModelRenderer head;
        private final ModelRenderer hair_r1;

        public ModelSnowMonster() {
            // The texture sheet is 128 by 128 pixels, and every texture offset below must point
            // inside it.
            field_78090_t = 128;
            field_78089_u = 128;

            body = new ModelRenderer(this);
            body.func_78793_a(0.0F, 24.0F, 0.0F);

            cube_r1 = new ModelRenderer(this);
            // The child pivot (0, 3, 0) plus the body pivot (0, 24, 0) gives (0, 27, 0); the arm
            // and head children below are offset to reach the same point, so all boxes share one
            // frame.
            cube_r1.func_78793_a(0.0F, 3.0F, 0.0F);
            body.func_78792_a(cube_r1);
            setRotationAngle(cube_r1, 0.0436F, 0.0F, 0.0F);
            cube_r1.func_78784_a(0, 32).func_228303_a_(-10.0F, -30.0F, -4.0F, 20.0F, 14.0F, 12.0F, 0.0F, false);

            cube_r2 = new ModelRenderer(this);
            cube_r2.func_78793_a(0.0F, 3.0F, 0.0F);
            body.func_78792_a(cube_r2);
            setRotationAngle(cube_r2, 0.3491F, 0.0F, 0.0F);
            // The upper torso tilts 0.3491 rad about x, far more than the 0.0436 of the lower
            // torso.
            cube_r2.func_78784_a(0, 0).func_228303_a_(-11.0F, -42.0F, 3.0F, 22.0F, 16.0F, 15.0F, 0.0F, false);

            leftleg = new ModelRenderer(this);
            leftleg.func_78793_a(0.0F, 10.0F, 1.0F);
            // The mirror flag flips this leg's texture, and its box spans x 1 to 9 against -9 to
            // -1 for the right leg.
            leftleg.func_78784_a(57, 51).func_228303_a_(1.0F, 0.0F, -4.0F, 8.0F, 14.0F, 8.0F, 0.0F, true);

            rightleg = new ModelRenderer(this);
            rightleg.func_78793_a(0.0F, 10.0F, 1.0F);
            rightleg.func_78784_a(67, 24).func_228303_a_(-9.0F, 0.0F, -4.0F, 8.0F, 14.0F, 8.0F, 0.0F, false);

            rightarm = new ModelRenderer(this);
            // The arm pivot (0, -8, -6) is the point the arm swings around; the child's offset (0,
            // 35, 6) cancels it, so the box coordinates stay in the shared frame.
            rightarm.func_78793_a(0.0F, -8.0F, -6.0F);


            cube_r3 = new ModelRenderer(this);
            cube_r3.func_78793_a(0.0F, 35.0F, 6.0F);
            rightarm.func_78792_a(cube_r3);
            setRotationAngle(cube_r3, -0.0873F, 0.0F, 0.0F);
            cube_r3.func_78784_a(25, 59).func_228303_a_(-17.0F, -41.0F, -11.0F, 6.0F, 28.0F, 6.0F, 0.0F, false);

            leftarm = new ModelRenderer(this);
            leftarm.func_78793_a(0.0F, -8.0F, -6.0F);


            cube_r4 = new ModelRenderer(this);
            cube_r4.func_78793_a(0.0F, 35.0F, 6.0F);
            leftarm.func_78792_a(cube_r4);
            setRotationAngle(cube_r4, -0.0873F, 0.0F, 0.0F);
            // This box mirrors the right arm's, spanning x 11 to 17 against -17 to -11, with a
            // flipped texture.
            cube_r4.func_78784_a(0, 59).func_228303_a_(11.0F, -41.0F, -11.0F, 6.0F, 28.0F, 6.0F, 0.0F, true);

            head = new ModelRenderer(this);
            // The head turns around this pivot; as with the arms, its child's offset cancels it
            // back to (0, 27, 0).
            head.func_78793_a(0.0F, -13.0F, -9.0F);


            hair_r1 = new ModelRenderer(this);
            hair_r1.func_78793_a(0.0F, 40.0F, 9.0F);
            head.func_78792_a(hair_r1);
            setRotationAngle(hair_r1, 0.0436F, 0.0F, 0.0F);
            // Both boxes have the same size and position, but this one is inflated by 0.2 and uses
            // another texture region, so it forms an outer layer whose faces sit just outside the
            // inner box.
            hair_r1.func_78784_a(50, 74).func_228303_a_(-4.0F, -48.0F, -12.0F, 8.0F, 10.0F, 8.0F, 0.2F, false);
            hair_r1.func_78784_a(75, 0).func_228303_a_(-4.0F, -48.0F, -12.0F, 8.0F, 10.0F, 8.0F, 0.0F, false);
        }

        @Override
        public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
            body.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
            leftleg.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
            rightleg.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
            rightarm.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);

            leftarm.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
            head.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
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
            // The legs share the full walk phase with opposite signs, so one leads while the other
            // trails.
            rightleg.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0f) * 1.0f * strength;
            // The arms use a slower phase, limbSwing times 0.6662, and adding pi negates the
            // cosine, so the two arms always swing opposite each other. With limbSwing 0 and
            // strength 0.5 this gives rightleg 0.5, leftleg -0.5, rightarm -0.5 and leftarm 0.5,
            // but because the phases differ, that pairing drifts as limbSwing grows.
            rightarm.field_78795_f = MathHelper.func_76134_b((limbSwing * 0.6662f) + (float) Math.PI) * strength;
            leftleg.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0f) * -1.0f * strength;
            leftarm.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662f) * strength;

        }
    }
}
