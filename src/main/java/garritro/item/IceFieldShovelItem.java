/*
 * Registers the ice field shovel as a vanilla shovel on an inline tier matching the ice field axe
 * and pickaxe. Only the damage and speed passed to the shovel differ, and Forge injects the
 * registered item into the static field.
 */
package garritro.item;

import net.minecraft.item.IItemTier;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.ShovelItem;
import net.minecraft.item.crafting.Ingredient;
import net.minecraftforge.registries.ObjectHolder;

import garritro.GarriTroModElements;
import garritro.itemgroup.GarriTroItemGroup;

@GarriTroModElements.ModElement.Tag
public class IceFieldShovelItem extends GarriTroModElements.ModElement {
	@ObjectHolder("the_other_shore:ice_field_shovel")
	public static final Item block = null;

	public IceFieldShovelItem(GarriTroModElements instance) {
		super(instance, 32);
	}

	@Override
	public void initElements() {
		elements.items.add(() -> new ShovelItem(new IItemTier() {
			public int func_200926_a() {
				return 1500;
			}

			public float func_200928_b() {
				return 8f;
			}

			public float func_200929_c() {
				// The shovel adds its own 1, for 1 + 3 = 4 bonus damage. The -3f speed leaves 1
				// attack per second.
				return 3f;
			}

			public int func_200925_d() {
				return 3;
			}

			public int func_200927_e() {
				return 10;
			}

			public Ingredient func_200924_f() {
				return Ingredient.func_193369_a(new ItemStack(IceFieldIngotItem.block));
			}
		}, 1, -3f, new Item.Properties().func_200916_a(GarriTroItemGroup.tab)) {
		}.setRegistryName("ice_field_shovel"));
	}
}
