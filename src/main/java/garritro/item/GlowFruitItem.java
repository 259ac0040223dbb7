/*
 * Registers a plain food item named glow_fruit with the same food values as the juices but no
 * drink animation or bottle return. The supplier defers construction, and Forge injects the
 * registered item into the static field.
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
public class GlowFruitItem extends GarriTroModElements.ModElement {
	@ObjectHolder("the_other_shore:glow_fruit")
	public static final Item block = null;

	public GlowFruitItem(GarriTroModElements instance) {
		super(instance, 162);
	}

	@Override
	public void initElements() {
		elements.items.add(() -> new ItemCustom());
	}

	public static class ItemCustom extends Item {
		public ItemCustom() {
			// 4 hunger at a 2.4 modifier gives 4 × 2.4 × 2 = 19.2 saturation, the same as the
			// juices.
			super(new Item.Properties().func_200916_a(GarriTroItemGroup.tab).func_200917_a(64).func_208103_a(Rarity.COMMON)
					.func_221540_a((new Food.Builder()).func_221456_a(4).func_221454_a(2.4f).func_221453_d()));
			setRegistryName("glow_fruit");
		}

		/**
		 * An enchantability of 0 keeps the fruit off the enchanting table.
		 */
		@Override
		public int func_77619_b() {
			return 0;
		}

		@Override
		public float func_150893_a(ItemStack par1ItemStack, BlockState par2Block) {
			return 0;
		}
	}
}
