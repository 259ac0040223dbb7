/*
 * Registers a purple spar sword on a custom IItemTier repaired with the purple spar ingot.
 * Compared with the ice field sword's tier, it returns 1300 instead of 1500, 9f instead of 8f, 4
 * instead of 3 and 15 instead of 10, and keeps 6f.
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
public class PurpleSparSwordItem extends GarriTroModElements.ModElement {
	@ObjectHolder("the_other_shore:purple_spar_sword")
	public static final Item block = null;

	public PurpleSparSwordItem(GarriTroModElements instance) {
		super(instance, 39);
	}

	@Override
	public void initElements() {
		// The sword is created lazily by the supplier. The 3 and -2.4f after the tier match the
		// ice field sword, so only the tier separates the two.
		elements.items.add(() -> new SwordItem(new IItemTier() {
			public int func_200926_a() {
				return 1300;
			}

			public float func_200928_b() {
				return 9f;
			}

			public float func_200929_c() {
				return 6f;
			}

			public int func_200925_d() {
				return 4;
			}

			public int func_200927_e() {
				return 15;
			}

			public Ingredient func_200924_f() {
				// Reads the ingot holder when called, not when the tier is created.
				return Ingredient.func_193369_a(new ItemStack(PurpleSparIngotItem.block, 1));
			}
		}, 3, -2.4f, new Item.Properties().func_200916_a(GarriTroItemGroup.tab)) {
		}.setRegistryName("purple_spar_sword"));
	}
}
