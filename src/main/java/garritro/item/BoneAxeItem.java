/*
 * Registers a bone axe as an AxeItem built on demand from a supplier, with an anonymous tier that
 * returns fixed constants and repairs with one stack of BoneItem.block.
 */
package garritro.item;

import net.minecraft.item.AxeItem;
import net.minecraft.item.IItemTier;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.Ingredient;
import net.minecraftforge.registries.ObjectHolder;

import garritro.GarriTroModElements;
import garritro.itemgroup.GarriTroItemGroup;

@GarriTroModElements.ModElement.Tag
public class BoneAxeItem extends GarriTroModElements.ModElement {
	/**
	 * Forge fills this null holder with the item registered as the_other_shore:bone_axe after
	 * registration, so reading it before then yields null.
	 */
	@ObjectHolder("the_other_shore:bone_axe")
	public static final Item block = null;
	public BoneAxeItem(GarriTroModElements instance) {
		super(instance, 48);
	}

	@Override
	public void initElements() {
		// Construction is deferred until the supplier is called, and BoneItem.block is read only
		// when the repair ingredient is requested, so it sees that holder after registration; 1f
		// and -3f go to the AxeItem constructor after the tier.
		elements.items.add(() -> new AxeItem(new IItemTier() {
			public int func_200926_a() {
				return 1500;
			}

			public float func_200928_b() {
				return 10f;
			}

			public float func_200929_c() {
				return 16f;
			}

			public int func_200925_d() {
				return 4;
			}

			public int func_200927_e() {
				return 15;
			}

			public Ingredient func_200924_f() {
				return Ingredient.func_193369_a(new ItemStack(BoneItem.block, 1));
			}
		}, 1f, -3f, new Item.Properties().func_200916_a(GarriTroItemGroup.tab)) {
		}.setRegistryName("bone_axe"));
	}
}
