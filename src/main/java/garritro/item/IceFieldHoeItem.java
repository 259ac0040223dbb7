package garritro.item;

import net.minecraft.item.HoeItem;
import net.minecraft.item.IItemTier;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.Ingredient;
import net.minecraftforge.registries.ObjectHolder;

import garritro.GarriTroModElements;
import garritro.itemgroup.GarriTroItemGroup;

@GarriTroModElements.ModElement.Tag
public class IceFieldHoeItem extends GarriTroModElements.ModElement {
	/**
	 * Forge fills this after registration with the item named in setRegistryName below. It stays
	 * null before that, or if the two names differ.
	 */
	@ObjectHolder("the_other_shore:ice_field_hoe")
	public static final Item block = null;

	public IceFieldHoeItem(GarriTroModElements instance) {
		super(instance, 31);
	}

	@Override
	public void initElements() {
		// The 0 and 0f after the tier go straight to HoeItem. The other ice field tools pass 1
		// or, the sword, 3.
		elements.items.add(() -> new HoeItem(new IItemTier() {
			public int func_200926_a() {
				return 1500;
			}

			public float func_200928_b() {
				return 8f;
			}

			// This is 0f here, while the other ice field tools use 3f, 6f or 10f. Their remaining
			// tier values match this one.
			public float func_200929_c() {
				return 0f;
			}

			public int func_200925_d() {
				return 3;
			}

			public int func_200927_e() {
				return 10;
			}

			// The ingredient is built on each call, so it picks up IceFieldIngotItem.block after
			// Forge has filled it.
			public Ingredient func_200924_f() {
				return Ingredient.func_193369_a(new ItemStack(IceFieldIngotItem.block));
			}
		}, 0, 0f, new Item.Properties().func_200916_a(GarriTroItemGroup.tab)) {
		}.setRegistryName("ice_field_hoe"));
	}
}
