/*
 * Registers a flowers hoe as a HoeItem built on demand, with the same tier constants and repair
 * stack as the other flowers tools except for two values: 0f from func_200929_c and 3 from
 * func_200925_d.
 */
package garritro.item;

import net.minecraft.item.HoeItem;
import net.minecraft.item.IItemTier;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Items;
import net.minecraft.item.crafting.Ingredient;
import net.minecraftforge.registries.ObjectHolder;

import garritro.GarriTroModElements;
import garritro.itemgroup.GarriTroItemGroup;

@GarriTroModElements.ModElement.Tag
public class FlowersHoeItem extends GarriTroModElements.ModElement {
	/**
	 * Forge fills this null holder with the item registered as the_other_shore:flowers_hoe once
	 * registration has run.
	 */
	@ObjectHolder("the_other_shore:flowers_hoe")
	public static final Item block = null;
	public FlowersHoeItem(GarriTroModElements instance) {
		super(instance, 45);
	}

	@Override
	public void initElements() {
		// HoeItem takes an int and a float after the tier; both are zero here, unlike the 1 and
		// -3f the other flowers tools pass.
		elements.items.add(() -> new HoeItem(new IItemTier() {
			public int func_200926_a() {
				return 660;
			}

			public float func_200928_b() {
				return 8f;
			}

			public float func_200929_c() {
				return 0f;
			}

			public int func_200925_d() {
				return 3;
			}

			public int func_200927_e() {
				return 10;
			}

			public Ingredient func_200924_f() {
				return Ingredient.func_193369_a(new ItemStack(Items.field_151042_j, 1));
			}
		}, 0, 0f, new Item.Properties().func_200916_a(GarriTroItemGroup.tab)) {
		}.setRegistryName("flowers_hoe"));
	}
}
