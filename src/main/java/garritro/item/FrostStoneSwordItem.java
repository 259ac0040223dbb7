/*
 * Registers the frost stone sword as a vanilla sword on an inline tier. Its efficiency is 10,
 * while the other frost stone tools use 11. Durability, harvest level, enchantability and repair
 * item match theirs. Forge injects the result.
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
public class FrostStoneSwordItem extends GarriTroModElements.ModElement {
	@ObjectHolder("the_other_shore:frost_stone_sword")
	public static final Item block = null;

	public FrostStoneSwordItem(GarriTroModElements instance) {
		super(instance, 35);
	}

	@Override
	public void initElements() {
		elements.items.add(() -> new SwordItem(new IItemTier() {
			public int func_200926_a() {
				return 1200;
			}

			public float func_200928_b() {
				return 10f;
			}

			public float func_200929_c() {
				// The sword passes 3 instead of the tools' 1, giving 3 + 10 = 13 bonus damage. The
				// -2.4f speed leaves 4 − 2.4 = 1.6 attacks per second.
				return 10f;
			}

			public int func_200925_d() {
				return 4;
			}

			public int func_200927_e() {
				return 15;
			}

			public Ingredient func_200924_f() {
				return Ingredient.func_193369_a(new ItemStack(FrostStoneBeastBoneItem.block));
			}
		}, 3, -2.4f, new Item.Properties().func_200916_a(GarriTroItemGroup.tab)) {
		}.setRegistryName("frost_stone_sword"));
	}
}
