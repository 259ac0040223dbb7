/*
 * Registers a hoe on a custom IItemTier that is repaired with the nether ingot. The item is
 * reached through the ObjectHolder field after Forge injects it under the "nether_hoe" id.
 */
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
public class NetherHoeItem extends GarriTroModElements.ModElement {
	@ObjectHolder("the_other_shore:nether_hoe")
	public static final Item block = null;

	public NetherHoeItem(GarriTroModElements instance) {
		super(instance, 26);
	}

	@Override
	public void initElements() {
		// Deferred supplier. The empty braces after the arguments make an anonymous HoeItem
		// subclass with no overrides. The Properties chain adds func_234689_a_ after the tab, like
		// the nether shovel and unlike the purple spar tools.
		elements.items.add(() -> new HoeItem(new IItemTier() {
			public int func_200926_a() {
				return 3000;
			}

			public float func_200928_b() {
				return 9f;
			}

			public float func_200929_c() {
				return 0f;
			}

			public int func_200925_d() {
				return 4;
			}

			public int func_200927_e() {
				return 10;
			}

			public Ingredient func_200924_f() {
				// The ingot holder is read at call time, so the ingredient picks up whatever Forge
				// has injected by then.
				return Ingredient.func_193369_a(new ItemStack(NetherIngotItem.block, 1));
			}
		}, 0, 1f, new Item.Properties().func_200916_a(GarriTroItemGroup.tab).func_234689_a_()) {
		}.setRegistryName("nether_hoe"));
	}
}
