/*
 * Registers a drinkable, stackable food item under the name cold_fruit_juice that hands back a
 * glass square bottle when it is drunk. The element adds a supplier to the shared items list, so
 * the item is built only when that list is read. Forge then fills the static field with the
 * registered item. The finishing override runs after the vanilla food logic, so the stack's new
 * size decides where the bottle goes.
 */
package garritro.item;

import net.minecraft.block.BlockState;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.Food;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Rarity;
import net.minecraft.item.UseAction;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.SoundEvents;
import net.minecraft.world.World;
import net.minecraftforge.registries.ObjectHolder;

import garritro.GarriTroModElements;
import garritro.itemgroup.GarriTroItemGroup;

@GarriTroModElements.ModElement.Tag
public class FrostFruitJuiceItem extends GarriTroModElements.ModElement {
	/**
	 * Forge injects the registered item here. The holder name must equal the namespace plus the
	 * registry name set in the constructor, or the field keeps its null.
	 */
	@ObjectHolder("the_other_shore:cold_fruit_juice")
	public static final Item block = null;

	public FrostFruitJuiceItem(GarriTroModElements instance) {
		super(instance, 165);
	}

	@Override
	public void initElements() {
		elements.items.add(() -> new ItemCustom());
	}

	public static class ItemCustom extends Item {
		public ItemCustom() {
			// The food gives 4 hunger with a 2.4 modifier, which vanilla turns into 4 × 2.4 × 2 =
			// 19.2 saturation.
			super(new Item.Properties().func_200916_a(GarriTroItemGroup.tab).func_200917_a(64).func_208103_a(Rarity.COMMON)
					.func_221540_a((new Food.Builder()).func_221456_a(4).func_221454_a(2.4f).func_221453_d()));
			setRegistryName("cold_fruit_juice");
		}

		@Override
		public UseAction func_77661_b(ItemStack itemstack) {
			return UseAction.DRINK;
		}

		@Override
		public SoundEvent func_225519_S__() {
			return SoundEvents.field_187664_bz;
		}

		@Override
		public int func_77619_b() {
			return 0;
		}

		@Override
		public float func_150893_a(ItemStack par1ItemStack, BlockState par2Block) {
			return 0;
		}

		@Override
		public ItemStack func_77654_b(ItemStack itemstack, World world, LivingEntity entity) {
			// The bottle is made before super eats one juice. If that empties the stack, the
			// bottle takes its slot. If a stack of 3 drops to 2, the stack is kept and the bottle
			// goes to the inventory, or is dropped when the inventory is full. Creative players
			// get no bottle in that branch.
			ItemStack retval = new ItemStack(GlassSquareBottleItem.block);
			super.func_77654_b(itemstack, world, entity);
			if (itemstack.func_190926_b()) {
				return retval;
			} else {
				if (entity instanceof PlayerEntity) {
					PlayerEntity player = (PlayerEntity) entity;
					if (!player.func_184812_l_() && !player.field_71071_by.func_70441_a(retval))
						player.func_71019_a(retval, false);
				}
				return itemstack;
			}
		}
	}
}
