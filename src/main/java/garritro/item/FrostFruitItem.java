/*
 * Registers a frost fruit as a food item under the registry name cold_fruit, stacking to 64 with
 * common rarity. Unlike cooked venison, its builder omits func_221451_a, and it also overrides
 * func_77626_a.
 */
package garritro.item;

import net.minecraft.block.BlockState;
import net.minecraft.item.Food;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Rarity;
import net.minecraftforge.registries.ObjectHolder;

import garritro.GarriTroModElements;
import garritro.itemgroup.GarriTroItemGroup;

@GarriTroModElements.ModElement.Tag
public class FrostFruitItem extends GarriTroModElements.ModElement {
	/**
	 * The holder name cold_fruit differs from the class name and must match the registry name set
	 * in the constructor.
	 */
	@ObjectHolder("the_other_shore:cold_fruit")
	public static final Item block = null;
	public FrostFruitItem(GarriTroModElements instance) {
		super(instance, 161);
	}

	@Override
	public void initElements() {
		elements.items.add(() -> new ItemCustom());
	}
	public static class ItemCustom extends Item {
		public ItemCustom() {
			// The Food.Builder is given 2 and 0.3f and then built with func_221453_d; there is no
			// func_221451_a call here.
			super(new Item.Properties().func_200916_a(GarriTroItemGroup.tab).func_200917_a(64).func_208103_a(Rarity.COMMON)
					.func_221540_a((new Food.Builder()).func_221456_a(2).func_221454_a(0.3f).func_221453_d()));
			setRegistryName("cold_fruit");
		}

		public int func_77619_b() {
			return 0;
		}

		/**
		 * Returns 20 for any stack, whatever its contents; func_150893_a below returns 0F for
		 * every block state.
		 */
		public int func_77626_a(ItemStack itemstack) {
			return 20;
		}

		public float func_150893_a(ItemStack stack, BlockState state) {
			return 0F;
		}
	}
}
