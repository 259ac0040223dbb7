/*
 * Registers a music disc whose sound is looked up by name in the mod's shared sounds map. For that
 * reason the sound must be in the map by the time the supplier is called. The disc always shows
 * the enchantment glint on the client. It also appends one extra tooltip line after whatever the
 * vanilla disc adds.
 */
package garritro.item;

import java.util.List;

import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.MusicDiscItem;
import net.minecraft.item.Rarity;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.world.World;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.registries.ObjectHolder;

import garritro.GarriTroModElements;
import garritro.itemgroup.GarriTroItemGroup;

@GarriTroModElements.ModElement.Tag
public class FrostSymphonyItem extends GarriTroModElements.ModElement {
	@ObjectHolder("the_other_shore:frost_symphony")
	public static final Item block = null;

	public FrostSymphonyItem(GarriTroModElements instance) {
		super(instance, 180);
	}

	@Override
	public void initElements() {
		elements.items.add(() -> new MusicDiscItemCustom());
	}

	public static class MusicDiscItemCustom extends MusicDiscItem {
		public MusicDiscItemCustom() {
			// The 0 is the disc's comparator output. The stack size of 1 keeps discs from
			// stacking, and Rarity.RARE changes the colour of the name.
			super(0,
					GarriTroModElements.sounds
							.get(new ResourceLocation("the_other_shore:frost_symphony")),
					new Item.Properties().func_200916_a(GarriTroItemGroup.tab).func_200917_a(1).func_208103_a(Rarity.RARE));
			setRegistryName("frost_symphony");
		}

		/**
		 * Returning true makes every stack glow even with no enchantments.
		 */
		@OnlyIn(Dist.CLIENT)
		@Override
		public boolean func_77636_d(ItemStack itemstack) {
			return true;
		}

		@Override
		public void func_77624_a(ItemStack itemstack, World world, List<ITextComponent> list, ITooltipFlag flag) {
			// The vanilla lines are added first, so the credit line always comes last.
			super.func_77624_a(itemstack, world, list, flag);
			list.add(new StringTextComponent("By Tessel"));
		}
	}
}
