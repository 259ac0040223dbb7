/*
 * Checks that every entity type in one registry namespace has a renderer factory. For each
 * renderer it then checks the texture, the number of draw calls per texture, an optional glowing
 * layer and the angles of a named head part. Rendering writes into a buffer built from lambdas, so
 * what was drawn is measured by counting calls under each texture key.
 */
package garritro.entity;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.stream.Collectors;

import org.junit.jupiter.api.Test;

import com.mojang.blaze3d.matrix.MatrixStack;

import net.minecraft.client.renderer.entity.EntityRendererManager;
import net.minecraft.client.renderer.entity.LivingRenderer;
import net.minecraft.client.renderer.entity.model.EntityModel;
import net.minecraft.client.renderer.model.ModelRenderer;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.LivingEntity;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.World;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.fml.client.registry.RenderingRegistry;
import net.minecraftforge.registries.ForgeRegistries;
import standin.Host;

/** A renderer for each entity type, and each renderer's texture, model, animation and glow. */
class RenderersTest {
	/** Whether the game finds the texture: assets/<namespace>/<path> on the class path. */
	private static boolean onClassPath(String texture) {
		// Maps "ns:path" to "assets/ns/path"; for example "a:textures/b.png" is looked up as
		// "assets/a/textures/b.png".
		ResourceLocation location = new ResourceLocation(texture);
		return RenderersTest.class.getClassLoader().getResource("assets/" + location.func_110624_b() + "/" + location.func_110623_a()) != null;
	}

	@Test
	void everyEntityTypeGetsARendererOnModelRegistry() throws Exception {
		Host.load();
		// The set must equal the renderer map's keys, so a renderer for an unlisted type fails the
		// test just as a type without a renderer does.
		Set<EntityType<?>> types = ForgeRegistries.ENTITIES.getValues().stream().filter(t -> t.getRegistryName().func_110624_b().equals("the_other_shore"))
				.collect(Collectors.toSet());
		assertEquals(10, types.size());
		assertEquals(types, RenderingRegistry.entityRenderers.keySet());
	}

	@Test
	@SuppressWarnings({ "unchecked", "rawtypes" })
	void eachRendererGivesItsTextureAndDrawsItsModelAnimatedWithItsGlow() throws Exception {
		Host.load();
		// Texture, boxes of the model, the part turned by the head yaw, and the glow texture.
		Map<EntityType<?>, List<Object>> renderers = Map.of(DeerEntity.entity, List.of("deer", 19, "head"), FireflyEntity.entity,
				List.of("firefly", 11, "", "fireflyfa_guang_wen_li_"), FrostGuardEntity.entity, List.of("frostguard", 7, "Head", "frostguard_-fa_guang_wen_li_"),
				FrostWitchEntity.entity, List.of("frostwitch", 6, "field_78116_c"), IceStoneBeastEntity.entity,
				List.of("icebeast", 18, "head", "icebeastfa_guang_wen_li_"), MireGuardEntity.entity, List.of("mireguard", 13, "head"), PlateauGoatEntity.entity,
				List.of("plateaugoat", 13, "head"), SnowMonsterEntity.entity, List.of("snowmonster", 8, "head"), MudManEntity.entity,
				List.of("mudman", 6, "field_78116_c"), SummonedMummyEntity.entity, List.of("mummy_servant", 6, "field_78116_c"));
		ServerWorld world = new ServerWorld(World.field_234918_g_);
		for (Map.Entry<EntityType<?>, List<Object>> expected : renderers.entrySet()) {
			// values holds the texture base name and the expected call count per texture. Next
			// comes the head field name, where "" skips the head check, and, only for glowing
			// mobs, the glow texture base name.
			List<Object> values = expected.getValue();
			LivingEntity mob = (LivingEntity) expected.getKey().func_200721_a(world);
			// These settings make the angles below predictable: 135 minus 45 is 90 degrees,
			// checked as π/2, and 30 degrees is checked as π/6.
			mob.field_184619_aG = 2;
			mob.field_70721_aZ = 0.5F;
			mob.field_70759_as = 135;
			mob.field_70761_aq = 45;
			mob.field_70125_A = 30;
			LivingRenderer renderer = (LivingRenderer) RenderingRegistry.entityRenderers.get(expected.getKey()).createRenderFor(new EntityRendererManager());
			ResourceLocation texture = new ResourceLocation("the_other_shore:textures/entities/" + values.get(0) + ".png");
			assertEquals(texture, renderer.func_110775_a(mob));
			Map<String, Integer> drawn = new LinkedHashMap<>();
			// For each render type the buffer gives a consumer, and every call to it adds 1 under
			// that type's texture, with " glowing" appended for glowing types.
			renderer.func_225623_a_(mob, 0, 0, new MatrixStack(), type -> (x, y, z) -> {
				drawn.merge(type.texture + (type.glowing ? " glowing" : ""), 1, Integer::sum);
				return null;
			}, 0xF000F0);
			Map<String, Integer> boxes = new LinkedHashMap<>(Map.of(texture.toString(), (Integer) values.get(1)));
			// A glow texture is expected with the same call count as the base texture.
			if (values.size() > 3)
				boxes.put("the_other_shore:textures/entities/" + values.get(3) + ".png glowing", (Integer) values.get(1));
			assertEquals(boxes, drawn, values.get(0).toString());
			for (String drawnTexture : boxes.keySet())
				assertTrue(onClassPath(drawnTexture.replace(" glowing", "")), drawnTexture);
			EntityModel<?> model = renderer.func_217764_d();
			if (!values.get(2).equals("")) {
				Class<?> type = model.getClass();
				// The head field may be declared on a superclass of the model, so the search
				// climbs the hierarchy until some class declares the name. A name that no class
				// declares runs past Object to a null class and throws.
				while (!List.of(type.getDeclaredFields()).stream().anyMatch(f -> f.getName().equals(values.get(2))))
					type = type.getSuperclass();
				java.lang.reflect.Field head = type.getDeclaredField(values.get(2).toString());
				head.setAccessible(true);
				assertEquals((float) Math.PI / 2, ((ModelRenderer) head.get(model)).field_78796_g, 1e-5, values.get(0).toString());
				assertEquals((float) Math.PI / 6, ((ModelRenderer) head.get(model)).field_78795_f, 1e-5, values.get(0).toString());
			}
		}
	}
}
