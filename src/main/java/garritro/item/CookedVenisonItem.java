/*
 * Registers cooked venison as a food item that stacks to 64 with common rarity; the food values
 * come from a Food.Builder chain that is given 8 and 13f, calls func_221451_a, and builds with
 * func_221453_d.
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
public class CookedVenisonItem extends GarriTroModElements.ModElement {
	@ObjectHolder("the_other_shore:cooked_venison")
	public static final Item block = null;
	public CookedVenisonItem(GarriTroModElements instance) {
		super(instance, 160);
	}

	@Override
	public void initElements() {
		elements.items.add(() -> new ItemCustom());
	}
	/**
	 * func_77619_b always returns 0 and func_150893_a returns 1F for any block state.
	 */
	public static class ItemCustom extends Item {
		public ItemCustom() {
			super(new Item.Properties().func_200916_a(GarriTroItemGroup.tab).func_200917_a(64).func_208103_a(Rarity.COMMON)
					.func_221540_a((new Food.Builder()).func_221456_a(8).func_221454_a(13f).func_221451_a().func_221453_d()));
			// The registry name is set inside the constructor, so every instance the supplier
			// creates already matches the cooked_venison holder.
			setRegistryName("cooked_venison");
		}

		public int func_77619_b() {
			return 0;
		}

		public float func_150893_a(ItemStack stack, BlockState state) {
			return 1F;
		}
	}
}
