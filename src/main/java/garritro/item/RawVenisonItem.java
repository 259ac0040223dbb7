/*
 * Registers a raw venison food item in the mod's creative tab. A nested Item subclass is built by
 * the deferred supplier and sets its own registry name, which must match the "raw_venison"
 * ObjectHolder id.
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
public class RawVenisonItem extends GarriTroModElements.ModElement {
	@ObjectHolder("the_other_shore:raw_venison")
	public static final Item block = null;

	public RawVenisonItem(GarriTroModElements instance) {
		super(instance, 159);
	}

	@Override
	public void initElements() {
		elements.items.add(() -> new ItemCustom());
	}

	public static class ItemCustom extends Item {
		public ItemCustom() {
			// The Food.Builder chain passes 3 and 2f plus two argument-free flag calls. The 64 and
			// Rarity.COMMON go to the Properties chain instead.
			super(new Item.Properties().func_200916_a(GarriTroItemGroup.tab).func_200917_a(64).func_208103_a(Rarity.COMMON)
					.func_221540_a(new Food.Builder().func_221456_a(3).func_221454_a(2f).func_221451_a().func_221453_d()));
			// Set in the constructor, so each instance the supplier creates carries the id before
			// registration.
			setRegistryName("raw_venison");
		}

		public int func_77619_b() {
			// Returns 0 for every instance, whatever its state.
			return 0;
		}

		public float func_150893_a(ItemStack par1ItemStack, BlockState par2Block) {
			// Ignores both the stack and the block state and returns 1F for any pair.
			return 1F;
		}
	}
}
