// Stand-in for Minecraft's Pickaxe item: a tiered item that harvests rock.
package net.minecraft.item;

import net.minecraft.block.BlockState;
import net.minecraft.block.material.Material;
import net.minecraftforge.common.ToolType;

public class PickaxeItem extends TieredItem {
	public PickaxeItem(IItemTier tier, int attackDamage, float attackSpeed, Item.Properties properties) {
		super(tier, attackDamage, attackSpeed, properties);
	}

	/** A block made for the pickaxe needs the tier's level; other blocks of rock are always harvested. */
	@Override
	public boolean func_150897_b(BlockState state) {
		if (state.getHarvestTool() == ToolType.PICKAXE)
			return func_200891_d().func_200925_d() >= state.getHarvestLevel();
		return state.func_185904_a() == Material.field_151576_e;
	}
}
