/*
 * Creates the mod's creative tab in initElements and stores it in a static field that item
 * properties read when their suppliers run.
 */
package garritro.itemgroup;

import net.minecraft.item.ItemGroup;
import net.minecraft.item.ItemStack;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

import garritro.GarriTroModElements;
import garritro.item.FrostFruitItem;

@GarriTroModElements.ModElement.Tag
public class GarriTroItemGroup extends GarriTroModElements.ModElement {
	public GarriTroItemGroup(GarriTroModElements instance) {
		super(instance, 1);
	}

	@Override
	public void initElements() {
		tab = new ItemGroup("tabgarri_tro") {
			@OnlyIn(Dist.CLIENT)
			@Override
			public ItemStack func_78016_d() {
				// The icon stack is built on each call and reads the injected frost fruit item at
				// that time.
				return new ItemStack(FrostFruitItem.block, 1);
			}
		};
	}

	/**
	 * Stays null until initElements runs.
	 */
	public static ItemGroup tab;
}
