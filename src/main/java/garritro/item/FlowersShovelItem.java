/*
 * Registers a flowers shovel as a ShovelItem built on demand, with the same tier constants as the
 * pickaxe, 660, 8f, 2f, 4 and 10, and the same repair stack of Items.field_151042_j.
 */
package garritro.item;

import net.minecraft.item.IItemTier;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Items;
import net.minecraft.item.ShovelItem;
import net.minecraft.item.crafting.Ingredient;
import net.minecraftforge.registries.ObjectHolder;

import garritro.GarriTroModElements;
import garritro.itemgroup.GarriTroItemGroup;

@GarriTroModElements.ModElement.Tag
public class FlowersShovelItem extends GarriTroModElements.ModElement {
	/**
	 * Forge fills this null holder with the item registered as the_other_shore:flowers_shovel once
	 * registration has run.
	 */
	@ObjectHolder("the_other_shore:flowers_shovel")
	public static final Item block = null;
	public FlowersShovelItem(GarriTroModElements instance) {
		super(instance, 46);
	}

	@Override
	public void initElements() {
		// ShovelItem takes floats after the tier, so 1f and -3f are passed, matching the pickaxe
		// values in float form; the item is built only when the supplier runs.
		elements.items.add(() -> new ShovelItem(new IItemTier() {
			public int func_200926_a() {
				return 660;
			}

			public float func_200928_b() {
				return 8f;
			}

			public float func_200929_c() {
				return 2f;
			}

			public int func_200925_d() {
				return 4;
			}

			public int func_200927_e() {
				return 10;
			}

			public Ingredient func_200924_f() {
				return Ingredient.func_193369_a(new ItemStack(Items.field_151042_j, 1));
			}
		}, 1f, -3f, new Item.Properties().func_200916_a(GarriTroItemGroup.tab)) {
		}.setRegistryName("flowers_shovel"));
	}
}
