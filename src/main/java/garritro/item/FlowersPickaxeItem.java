/*
 * Registers a flowers pickaxe as a PickaxeItem built on demand, with a tier of 660, 8f, 2f, 4 and
 * 10 that repairs with one stack of Items.field_151042_j.
 */
package garritro.item;

import net.minecraft.item.IItemTier;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Items;
import net.minecraft.item.PickaxeItem;
import net.minecraft.item.crafting.Ingredient;
import net.minecraftforge.registries.ObjectHolder;

import garritro.GarriTroModElements;
import garritro.itemgroup.GarriTroItemGroup;

@GarriTroModElements.ModElement.Tag
public class FlowersPickaxeItem extends GarriTroModElements.ModElement {
	/**
	 * Forge fills this null holder with the item registered as the_other_shore:flowers_pickaxe
	 * once registration has run.
	 */
	@ObjectHolder("the_other_shore:flowers_pickaxe")
	public static final Item block = null;
	public FlowersPickaxeItem(GarriTroModElements instance) {
		super(instance, 42);
	}

	@Override
	public void initElements() {
		// PickaxeItem takes an int where the axe and shovel take a float, so 1 is passed here
		// rather than 1f; -3f follows it, and the supplier defers construction.
		elements.items.add(() -> new PickaxeItem(new IItemTier() {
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
		}, 1, -3f, new Item.Properties().func_200916_a(GarriTroItemGroup.tab)) {
		}.setRegistryName("flowers_pickaxe"));
	}
}
