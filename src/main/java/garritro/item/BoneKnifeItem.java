/*
 * Registers a bone knife as a SwordItem built on demand; its tier matches the bone axe in the
 * first and fifth constants and the repair stack, but returns lower second, third and fourth
 * values.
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
public class BoneKnifeItem extends GarriTroModElements.ModElement {
	/**
	 * Forge fills this null holder with the item registered as the_other_shore:bone_knife once
	 * registration has run.
	 */
	@ObjectHolder("the_other_shore:bone_knife")
	public static final Item block = null;
	public BoneKnifeItem(GarriTroModElements instance) {
		super(instance, 49);
	}

	@Override
	public void initElements() {
		// SwordItem takes an int 3 and a float -2.4f after the tier, where the axe passes two
		// floats; the item only exists once the supplier runs.
		elements.items.add(() -> new SwordItem(new IItemTier() {
			public int func_200926_a() {
				return 1500;
			}

			public float func_200928_b() {
				return 4f;
			}

			public float func_200929_c() {
				return 12f;
			}

			public int func_200925_d() {
				return 1;
			}

			public int func_200927_e() {
				return 15;
			}

			public Ingredient func_200924_f() {
				return Ingredient.func_193369_a(new ItemStack(BoneItem.block, 1));
			}
		}, 3, -2.4f, new Item.Properties().func_200916_a(GarriTroItemGroup.tab)) {
		}.setRegistryName("bone_knife"));
	}
}
