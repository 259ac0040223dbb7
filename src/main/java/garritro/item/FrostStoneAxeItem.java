/*
 * Registers the frost stone axe as a vanilla axe built on an inline tier. The tier uses 1200
 * durability, efficiency 11, harvest level 4 and enchantability 15, and frost stone beast bone
 * repairs it. Forge injects the result into the static field.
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
public class FrostStoneAxeItem extends GarriTroModElements.ModElement {
	@ObjectHolder("the_other_shore:frost_stone_axe")
	public static final Item block = null;

	public FrostStoneAxeItem(GarriTroModElements instance) {
		super(instance, 34);
	}

	@Override
	public void initElements() {
		elements.items.add(() -> new AxeItem(new IItemTier() {
			public int func_200926_a() {
				return 1200;
			}

			public float func_200928_b() {
				return 11f;
			}

			public float func_200929_c() {
				// The axe adds its own 1 to this, so hits deal 1 + 13 = 14 bonus damage. The -3f
				// speed takes the player's base 4 down to 1 attack per second.
				return 13f;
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
		}, 1, -3f, new Item.Properties().func_200916_a(GarriTroItemGroup.tab)) {
		}.setRegistryName("frost_stone_axe"));
	}
}
