/*
 * Registers a shovel whose custom IItemTier matches the nether hoe's numbers except 12f and 3f in
 * the two float methods. It is exposed through the "nether_shovel" ObjectHolder field.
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
public class NetherShovelItem extends GarriTroModElements.ModElement {
	@ObjectHolder("the_other_shore:nether_shovel")
	public static final Item block = null;

	public NetherShovelItem(GarriTroModElements instance) {
		super(instance, 27);
	}

	@Override
	public void initElements() {
		// The shovel is only constructed when the supplier is invoked. Its Properties chain
		// carries the extra func_234689_a_ call shared with the nether hoe, and the empty
		// anonymous body adds no behaviour.
		elements.items.add(() -> new ShovelItem(new IItemTier() {
			public int func_200926_a() {
				return 3000;
			}

			public float func_200928_b() {
				return 12f;
			}

			public float func_200929_c() {
				return 3f;
			}

			public int func_200925_d() {
				return 4;
			}

			public int func_200927_e() {
				return 10;
			}

			public Ingredient func_200924_f() {
				// Each call builds a fresh one-item stack from the holder's current value.
				return Ingredient.func_193369_a(new ItemStack(NetherIngotItem.block, 1));
			}
		}, 1f, -3f, new Item.Properties().func_200916_a(GarriTroItemGroup.tab).func_234689_a_()) {
		}.setRegistryName("nether_shovel"));
	}
}
