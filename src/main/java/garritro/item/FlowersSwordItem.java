/*
 * Registers a flowers sword as a SwordItem built on demand, with a tier of 660, 8f, 4f, 4 and 10
 * and the shared flowers repair stack of Items.field_151042_j.
 */
package garritro.item;

import net.minecraft.item.IItemTier;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Items;
import net.minecraft.item.SwordItem;
import net.minecraft.item.crafting.Ingredient;
import net.minecraftforge.registries.ObjectHolder;

import garritro.GarriTroModElements;
import garritro.itemgroup.GarriTroItemGroup;

@GarriTroModElements.ModElement.Tag
public class FlowersSwordItem extends GarriTroModElements.ModElement {
	/**
	 * Forge fills this null holder with the item registered as the_other_shore:flowers_sword once
	 * registration has run.
	 */
	@ObjectHolder("the_other_shore:flowers_sword")
	public static final Item block = null;
	public FlowersSwordItem(GarriTroModElements instance) {
		super(instance, 44);
	}

	@Override
	public void initElements() {
		// The sword arguments 3 and -2.4f after the tier are the same as the bone knife's; only
		// the tier constants differ.
		elements.items.add(() -> new SwordItem(new IItemTier() {
			public int func_200926_a() {
				return 660;
			}

			public float func_200928_b() {
				return 8f;
			}

			public float func_200929_c() {
				return 4f;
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
		}, 3, -2.4f, new Item.Properties().func_200916_a(GarriTroItemGroup.tab)) {
		}.setRegistryName("flowers_sword"));
	}
}
