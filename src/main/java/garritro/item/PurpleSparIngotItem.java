/*
 * Registers a plain item named purple_spar_ingot in the mod tab, stacking to 64 with common
 * rarity.
 */
package garritro.item;

import net.minecraft.item.Item;
import net.minecraft.item.Rarity;
import net.minecraftforge.registries.ObjectHolder;

import garritro.GarriTroModElements;
import garritro.itemgroup.GarriTroItemGroup;

@GarriTroModElements.ModElement.Tag
public class PurpleSparIngotItem extends GarriTroModElements.ModElement {
	/**
	 * Forge sets this field to the registered item after registration, so it stays null until
	 * then.
	 */
	@ObjectHolder("the_other_shore:purple_spar_ingot")
	public static final Item block = null;

	public PurpleSparIngotItem(GarriTroModElements instance) {
		super(instance, 16);
	}

	@Override
	public void initElements() {
		elements.items.add(() -> new ItemCustom());
	}

	public static class ItemCustom extends Item {
		public ItemCustom() {
			// The tab value is read when the supplier runs, so the item group's initElements must
			// have set it already.
			super(new Item.Properties().func_200916_a(GarriTroItemGroup.tab).func_200917_a(64).func_208103_a(Rarity.COMMON));
			setRegistryName("purple_spar_ingot");
		}
	}
}
