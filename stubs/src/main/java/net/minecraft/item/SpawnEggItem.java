// Stand-in for Minecraft's spawn egg: used on a block, it spawns its entity type on top.
package net.minecraft.item;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityType;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public class SpawnEggItem extends Item {
	private final EntityType<?> type;

	public SpawnEggItem(EntityType<?> type, int primaryColor, int secondaryColor, Item.Properties properties) {
		super(properties);
		this.type = type;
	}

	@Override
	public ActionResultType func_195939_a(ItemUseContext context) {
		World world = context.func_195991_k();
		if (!world.func_201670_d()) {
			// The mob always spawns one block above the clicked block, unlike Minecraft, which
			// spawns it against the clicked face.
			BlockPos pos = context.func_195995_a().func_177984_a();
			Entity entity = type.func_200721_a(world);
			entity.func_70107_b(pos.func_177958_n() + 0.5, pos.func_177956_o(), pos.func_177952_p() + 0.5);
			world.func_217376_c(entity);
			context.func_195996_i().func_190918_g(1);
		}
		return ActionResultType.func_233537_a_(world.func_201670_d());
	}
}
