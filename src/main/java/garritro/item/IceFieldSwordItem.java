/*
 * Registers one sword built on a custom IItemTier whose repair ingredient is a single ice field
 * ingot. Forge fills the static holder by reflection once an item with this id exists, so the
 * registry name set below must stay "ice_field_sword" for the field to resolve.
 */
package garritro.item;

import net.minecraft.item.IItemTier;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.SwordItem;
import net.minecraft.item.crafting.Ingredient;
import net.minecraftforge.registries.ObjectHolder;

import garritro.GarriTroModElements;
import garritro.itemgroup.GarriTroItemGroup;

@GarriTroModElements.ModElement.Tag
public class IceFieldSwordItem extends GarriTroModElements.ModElement {
	@ObjectHolder("the_other_shore:ice_field_sword")
	public static final Item block = null;

	public IceFieldSwordItem(GarriTroModElements instance) {
		super(instance, 30);
	}

	@Override
	public void initElements() {
		// The item is built only when the queued supplier runs. The 3 and -2.4f passed after the
		// tier are SwordItem's damage and speed arguments, the same pair the purple spar sword
		// uses.
		elements.items.add(() -> new SwordItem(new IItemTier() {
			public int func_200926_a() {
				return 1500;
			}

			public float func_200928_b() {
				return 8f;
			}

			public float func_200929_c() {
				return 6f;
			}

			public int func_200925_d() {
				return 3;
			}

			public int func_200927_e() {
				return 10;
			}

			public Ingredient func_200924_f() {
				// IceFieldIngotItem.block is read each time this runs, not when the tier object is
				// made, so it sees the holder's value at call time.
				return Ingredient.func_193369_a(new ItemStack(IceFieldIngotItem.block, 1));
			}
		}, 3, -2.4f, new Item.Properties().func_200916_a(GarriTroItemGroup.tab)) {
		}.setRegistryName("ice_field_sword"));
	}
}
