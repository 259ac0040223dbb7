/*
 * Registers the ice field axe as a vanilla axe on an inline tier with 1500 durability, efficiency
 * 8, harvest level 3 and enchantability 10, repaired with the ice field ingot. An anonymous
 * subclass adds a coloured tooltip line, and Forge fills the static field.
 */
package garritro.item;

import java.util.List;

import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.item.AxeItem;
import net.minecraft.item.IItemTier;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.Ingredient;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.world.World;
import net.minecraftforge.registries.ObjectHolder;

import garritro.GarriTroModElements;
import garritro.itemgroup.GarriTroItemGroup;

@GarriTroModElements.ModElement.Tag
public class IceFieldAxeItem extends GarriTroModElements.ModElement {
	@ObjectHolder("the_other_shore:ice_field_axe")
	public static final Item block = null;

	public IceFieldAxeItem(GarriTroModElements instance) {
		super(instance, 29);
	}

	@Override
	public void initElements() {
		elements.items.add(() -> new AxeItem(new IItemTier() {
			public int func_200926_a() {
				return 1500;
			}

			public float func_200928_b() {
				return 8f;
			}

			public float func_200929_c() {
				// With the axe's own 1 this gives 1 + 10 = 11 bonus damage. The -3f speed leaves 1
				// attack per second.
				return 10f;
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
			// The vanilla tooltip comes first. The § prefix in the added line is a Minecraft
			// formatting code that colours it.
			@Override
			public void func_77624_a(ItemStack itemstack, World world, List<ITextComponent> list,
					ITooltipFlag flag) {
				super.func_77624_a(itemstack, world, list, flag);
				list.add(new StringTextComponent("§3Ice Attack"));
			}
		}.setRegistryName("ice_field_axe"));
	}
}
