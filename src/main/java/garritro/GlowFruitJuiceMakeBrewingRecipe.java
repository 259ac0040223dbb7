/*
 * Registers one brewing recipe at common setup. It turns a square water bottle plus a glow fruit
 * into one glow fruit juice, and it returns the empty stack for any other input or ingredient.
 */
package garritro;

import net.minecraft.item.ItemStack;
import net.minecraftforge.common.brewing.BrewingRecipeRegistry;
import net.minecraftforge.common.brewing.IBrewingRecipe;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;

import garritro.item.GlowFruitItem;
import garritro.item.GlowFruitJuiceItem;
import garritro.item.SquareWaterBottleItem;

@GarriTroModElements.ModElement.Tag
public class GlowFruitJuiceMakeBrewingRecipe extends GarriTroModElements.ModElement {
	public GlowFruitJuiceMakeBrewingRecipe(GarriTroModElements instance) {
		super(instance, 395);
	}

	@Override
	public void init(FMLCommonSetupEvent event) {
		BrewingRecipeRegistry.addRecipe(new CustomBrewingRecipe());
	}

	public static class CustomBrewingRecipe implements IBrewingRecipe {
		public boolean isInput(ItemStack input) {
			return input.func_77973_b() == SquareWaterBottleItem.block;
		}

		public boolean isIngredient(ItemStack ingredient) {
			return ingredient.func_77973_b() == GlowFruitItem.block;
		}

		public ItemStack getOutput(ItemStack input, ItemStack ingredient) {
			// Both stacks are checked again here, so a call with unrelated stacks yields the empty
			// stack and not juice; the items are compared by identity.
			if (isInput(input) && isIngredient(ingredient)) {
				return new ItemStack(GlowFruitJuiceItem.block);
			} else {
				return ItemStack.field_190927_a;
			}
		}
	}
}
