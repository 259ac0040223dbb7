/*
 * Registers a plain item named ice_field_ingot in the mod tab, stacking to 64 with common rarity.
 */
package garritro.item;

import net.minecraft.item.Item;
import net.minecraft.item.Rarity;
import net.minecraftforge.registries.ObjectHolder;

import garritro.GarriTroModElements;
import garritro.itemgroup.GarriTroItemGroup;

@GarriTroModElements.ModElement.Tag
public class IceFieldIngotItem extends GarriTroModElements.ModElement {
	/**
	 * Filled in by Forge once the item is registered, and null before that.
	 */
	@ObjectHolder("the_other_shore:ice_field_ingot")
	public static final Item block = null;

	public IceFieldIngotItem(GarriTroModElements instance) {
		super(instance, 14);
	}

	@Override
	public void initElements() {
		elements.items.add(() -> new ItemCustom());
	}

	public static class ItemCustom extends Item {
		public ItemCustom() {
			// The tab is read at construction time, so the item group must already have been set
			// up by initElements.
			super(new Item.Properties().func_200916_a(GarriTroItemGroup.tab).func_200917_a(64).func_208103_a(Rarity.COMMON));
			setRegistryName("ice_field_ingot");
		}
	}
}
