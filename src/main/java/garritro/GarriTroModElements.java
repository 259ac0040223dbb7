/*
 * Builds the mod's element registry. The constructor fills the static sound map, scans the mod's
 * annotation data for classes tagged with ModElement.Tag, creates one instance of each, sorts them
 * by sort id and lets each add its block and item suppliers to the shared lists. GarriTroMod later
 * walks these lists in that order for setup and registration, so an element's sort id decides
 * where its suppliers and handlers run.
 */
package garritro;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Supplier;

import net.minecraft.block.Block;
import net.minecraft.entity.EntityType;
import net.minecraft.item.Item;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.fml.ModList;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.forgespi.language.ModFileScanData;

public class GarriTroModElements {
	/**
	 * Holds elements in ascending sortid order once the constructor finishes; the getters return
	 * these live lists, not copies.
	 */
	public final List<ModElement> elements = new ArrayList<>();
	public final List<Supplier<Block>> blocks = new ArrayList<>();
	public final List<Supplier<Item>> items = new ArrayList<>();
	public final List<Supplier<EntityType<?>>> entities = new ArrayList<>();
	/**
	 * Static and shared by every instance; a second construction puts the same keys again and only
	 * replaces the values.
	 */
	public static Map<ResourceLocation, SoundEvent> sounds = new HashMap<>();

	public GarriTroModElements() {
		for (String sound : new String[] { "frost_symphony", "mud.break", "mud.step", "deepslate.break", "deepslate.step", "deepslate.place", "crystal.break",
				"crystal.place", "boss.death" })
			sounds.put(new ResourceLocation("the_other_shore", sound), new SoundEvent(new ResourceLocation("the_other_shore", sound)));
		try {
			ModFileScanData modFileInfo = ModList.get().getModFileById("the_other_shore").getFile().getScanResult();
			for (ModFileScanData.AnnotationData annotationData : modFileInfo.getAnnotations()) {
				if (annotationData.getAnnotationType().getClassName().equals(ModElement.Tag.class.getName())) {
					// Class.forName initialises the tagged class; only classes whose direct
					// superclass is ModElement are kept, so a subclass of an element subclass is
					// skipped.
					Class<?> clazz = Class.forName(annotationData.getClassType().getClassName());
					if (clazz.getSuperclass() == GarriTroModElements.ModElement.class)
						elements.add((GarriTroModElements.ModElement) clazz.getConstructor(this.getClass()).newInstance(this));
				}
			}
		} catch (Exception e) {
			// One failing class, for example one without a constructor taking this type, ends the
			// whole scan; elements found before it stay and are still sorted and initialised.
			e.printStackTrace();
		}
		// Collections.sort is stable, so elements with equal sortid keep their scan order.
		Collections.sort(elements);
		// Must run after sorting, since each initElements appends to blocks and items and that
		// order becomes registration order.
		elements.forEach(GarriTroModElements.ModElement::initElements);
	}

	public List<ModElement> getElements() {
		return elements;
	}

	public List<Supplier<Block>> getBlocks() {
		return blocks;
	}

	public List<Supplier<Item>> getItems() {
		return items;
	}

	public List<Supplier<EntityType<?>>> getEntities() {
		return entities;
	}

	public static class ModElement implements Comparable<ModElement> {
		@Retention(RetentionPolicy.RUNTIME)
		@Target(ElementType.TYPE)
		public @interface Tag {
		}

		protected final GarriTroModElements elements;
		/**
		 * Smaller values come first in the sorted element list.
		 */
		protected final int sortid;

		public ModElement(GarriTroModElements elements, int sortid) {
			this.elements = elements;
			this.sortid = sortid;
		}

		public void initElements() {
		}

		public void init(FMLCommonSetupEvent event) {
		}

		@OnlyIn(Dist.CLIENT)
		public void clientLoad(FMLClientSetupEvent event) {
		}

		@Override
		public int compareTo(ModElement other) {
			// Plain subtraction of sort ids: 160 against 168 gives -8, so FrostDeepslateBlock
			// sorts before ColdCaveVines1Block.
			return this.sortid - other.sortid;
		}
	}
}
