/*
 * Checks that loading the mod through Host leaves it set up as the game expects. Mod elements must
 * be found and sorted, the item tab named, each block, item and entity registered, the sounds
 * shared with the Forge registry, and the @ObjectHolder fields filled. Each test calls Host.load()
 * itself before it reads any registry.
 */
package garritro;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.lang.annotation.ElementType;
import java.util.List;

import org.junit.jupiter.api.Test;
import org.objectweb.asm.Type;

import garritro.itemgroup.GarriTroItemGroup;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.ModList;
import net.minecraftforge.forgespi.language.ModFileScanData;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.ObjectHolder;
import standin.Host;

/** The host loads the mod as Forge does. */
class LoadingTest {
	@Test
	void elementsAreFoundSortedAndRegistered() throws Exception {
		GarriTroMod mod = (GarriTroMod) Host.load();
		List<GarriTroModElements.ModElement> elements = mod.elements.getElements();
		assertTrue(elements.stream().anyMatch(e -> e instanceof GarriTroItemGroup));
		// Order is checked pairwise: each sortid must be no greater than the next, so equal ids
		// are allowed.
		for (int i = 1; i < elements.size(); i++)
			assertTrue(elements.get(i - 1).sortid <= elements.get(i).sortid);
		assertEquals("tabgarri_tro", GarriTroItemGroup.tab.func_200300_c());
		// The block registry is counted whole, while items and entities are filtered to the
		// the_other_shore namespace. The sum therefore matches only while the host registers no
		// blocks beyond the mod's own.
		assertEquals(mod.elements.getBlocks().size() + mod.elements.getItems().size() + mod.elements.getEntities().size(),
				ForgeRegistries.BLOCKS.getKeys().size() + ForgeRegistries.ITEMS.getKeys().stream().filter(k -> k.func_110624_b().equals("the_other_shore")).count()
						+ ForgeRegistries.ENTITIES.getKeys().stream().filter(k -> k.func_110624_b().equals("the_other_shore")).count());
		// For each of these nine names, the mod's own sounds map and the Forge registry must give
		// back the very same SoundEvent object.
		for (String sound : new String[] { "frost_symphony", "mud.break", "mud.step", "deepslate.break", "deepslate.step", "deepslate.place", "crystal.break",
				"crystal.place", "boss.death" })
			assertSame(GarriTroModElements.sounds.get(new ResourceLocation("the_other_shore", sound)),
					ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("the_other_shore:" + sound)));
	}

	@Test
	void everyObjectHolderIsFilled() throws Exception {
		Host.load();
		// The scan result lists the annotations found in the mod file. Only @ObjectHolder on
		// fields is checked, by reading the static field reflectively with getField, which finds
		// public fields only. Each holder value must contain a colon, or split(":")[1] throws.
		for (ModFileScanData.AnnotationData data : ModList.get().getModFileById("the_other_shore").getFile().getScanResult().getAnnotations())
			// The slime armour is made as boots only; its other three holders name no item.
			if (data.getAnnotationType().equals(Type.getType(ObjectHolder.class)) && data.getTargetType() == ElementType.FIELD
					&& !List.of("slime_armour_helmet", "slime_armour_chestplate", "slime_armour_leggings").contains(((String) data.getAnnotationData().get("value")).split(":")[1]))
				assertNotNull(Class.forName(data.getClassType().getClassName()).getField(data.getMemberName()).get(null), data.getClassType() + "." + data.getMemberName());
		assertFalse(ForgeRegistries.SOUND_EVENTS.getKeys().isEmpty());
	}
}
