/*
 * Handles a player breaking the flowering fungus rock: it plays a breaking sound and may drop an
 * item based on the tool in the breaker's main hand. It reads the world, x, y, z and the entity
 * from the dependency map and returns early if any of them is null. The sound is sent through the
 * positional playSound call when the world is a non-client World, and is played locally otherwise.
 * Each drop needs the held item to pass its harvest check against the flowering block's default
 * state, the breaker to be in survival mode, and the world to be server-side. Which block drops
 * depends on the level of Enchantments.field_185306_r on the held stack.
 */
package garritro.procedures;

import java.util.Map;

import net.minecraft.client.Minecraft;
import net.minecraft.client.entity.player.AbstractClientPlayerEntity;
import net.minecraft.client.network.play.NetworkPlayerInfo;
import net.minecraft.enchantment.EnchantmentHelper;
import net.minecraft.enchantment.Enchantments;
import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.item.ItemEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.GameType;
import net.minecraft.world.IWorld;
import net.minecraft.world.World;
import net.minecraftforge.registries.ForgeRegistries;

import garritro.GarriTroMod;
import garritro.block.FloweringMysteriousFungusRockBlock;
import garritro.block.FungusRockBlock;

public class FloweringMysteriousFungusRockDangFangKuaiBeiWanJiaPoPiShiProcedure {
	/**
	 * Returns nothing; every effect happens in the world it is given.
	 */
	public static void executeProcedure(Map<String, Object> dependencies) {
		// As in the other procedures, a null value returns silently and only an absent key logs a
		// warning. The coordinates must be Integer or Double for the casts below.
		if (dependencies.get("world") == null) {
			if (!dependencies.containsKey("world"))
				GarriTroMod.LOGGER.warn("Failed to load dependency world for procedure FloweringMysteriousFungusRockDangFangKuaiBeiWanJiaPoPiShi!");
			return;
		}
		if (dependencies.get("x") == null) {
			if (!dependencies.containsKey("x"))
				GarriTroMod.LOGGER.warn("Failed to load dependency x for procedure FloweringMysteriousFungusRockDangFangKuaiBeiWanJiaPoPiShi!");
			return;
		}
		if (dependencies.get("y") == null) {
			if (!dependencies.containsKey("y"))
				GarriTroMod.LOGGER.warn("Failed to load dependency y for procedure FloweringMysteriousFungusRockDangFangKuaiBeiWanJiaPoPiShi!");
			return;
		}
		if (dependencies.get("z") == null) {
			if (!dependencies.containsKey("z"))
				GarriTroMod.LOGGER.warn("Failed to load dependency z for procedure FloweringMysteriousFungusRockDangFangKuaiBeiWanJiaPoPiShi!");
			return;
		}
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				GarriTroMod.LOGGER.warn("Failed to load dependency entity for procedure FloweringMysteriousFungusRockDangFangKuaiBeiWanJiaPoPiShi!");
			return;
		}
		IWorld world = (IWorld) dependencies.get("world");
		double x = dependencies.get("x") instanceof Integer ? (int) dependencies.get("x") : (double) dependencies.get("x");
		double y = dependencies.get("y") instanceof Integer ? (int) dependencies.get("y") : (double) dependencies.get("y");
		double z = dependencies.get("z") instanceof Integer ? (int) dependencies.get("z") : (double) dependencies.get("z");
		Entity entity = (Entity) dependencies.get("entity");
		{
			// Volume and pitch are both 0.3. On the server the playSound call takes a null player,
			// and the else branch plays the sound at the exact coordinates with no distance delay.
			if (world instanceof World && !world.func_201670_d()) {
				((World) world).func_184133_a(null, new BlockPos(x, y, z),
						ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.roots.break")),
						SoundCategory.BLOCKS, (float) 0.3, (float) 0.3);
			} else {
				((World) world).func_184134_a(x, y, z,
						ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.roots.break")),
						SoundCategory.BLOCKS, (float) 0.3, (float) 0.3, false);
			}
		}
		// A non-living entity is treated as holding an empty stack. This branch needs the harvest
		// check to pass and a nonzero level of Enchantments.field_185306_r.
		if (((entity instanceof LivingEntity ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a).func_77973_b()
				.func_150897_b(FloweringMysteriousFungusRockBlock.block.func_176223_P()))
				&& (EnchantmentHelper.func_77506_a(Enchantments.field_185306_r,
						entity instanceof LivingEntity ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a) != 0)) {
			// A server player counts only when its game mode is SURVIVAL. A client-side player is
			// looked up in the connection's player list by profile id, and a missing entry counts
			// as not survival. Any other entity returns false, so creative, adventure and
			// spectator players get no drop.
			if (new Object() {
				public boolean checkGamemode(Entity _ent) {
					if (_ent instanceof ServerPlayerEntity) {
						return ((ServerPlayerEntity) _ent).field_71134_c.func_73081_b() == GameType.SURVIVAL;
					} else if (_ent instanceof PlayerEntity && _ent.field_70170_p.func_201670_d()) {
						NetworkPlayerInfo _npi = Minecraft.func_71410_x().func_147114_u()
								.func_175102_a(((AbstractClientPlayerEntity) _ent).func_146103_bH().getId());
						return _npi != null && _npi.func_178848_b() == GameType.SURVIVAL;
					}
					return false;
				}
			}.checkGamemode(entity)) {
				// The item entity is only spawned when the world is server-side; it appears at the
				// block's horizontal center, at y.
				if (world instanceof World && !world.func_201670_d()) {
					ItemEntity entityToSpawn = new ItemEntity((World) world, (x + 0.5), y, (z + 0.5),
							new ItemStack(FloweringMysteriousFungusRockBlock.block));
					// A pickup delay of 10 ticks keeps the drop from being picked up right away.
					entityToSpawn.func_174867_a(10);
					world.func_217376_c(entityToSpawn);
				}
			}
		} else if (((entity instanceof LivingEntity ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a).func_77973_b()
				.func_150897_b(FloweringMysteriousFungusRockBlock.block.func_176223_P()))
				&& (EnchantmentHelper.func_77506_a(Enchantments.field_185306_r,
						entity instanceof LivingEntity ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a) == 0)) {
			// This branch uses the same harvest check, but with no level of
			// Enchantments.field_185306_r. In that case the plain fungus rock drops instead of the
			// flowering block.
			if (new Object() {
				public boolean checkGamemode(Entity _ent) {
					if (_ent instanceof ServerPlayerEntity) {
						return ((ServerPlayerEntity) _ent).field_71134_c.func_73081_b() == GameType.SURVIVAL;
					} else if (_ent instanceof PlayerEntity && _ent.field_70170_p.func_201670_d()) {
						NetworkPlayerInfo _npi = Minecraft.func_71410_x().func_147114_u()
								.func_175102_a(((AbstractClientPlayerEntity) _ent).func_146103_bH().getId());
						return _npi != null && _npi.func_178848_b() == GameType.SURVIVAL;
					}
					return false;
				}
			}.checkGamemode(entity)) {
				// The drop is placed and delayed the same way as the flowering block, but it holds
				// FungusRockBlock.
				if (world instanceof World && !world.func_201670_d()) {
					ItemEntity entityToSpawn = new ItemEntity((World) world, (x + 0.5), y, (z + 0.5),
							new ItemStack(FungusRockBlock.block));
					entityToSpawn.func_174867_a(10);
					world.func_217376_c(entityToSpawn);
				}
			}
		} else if (((entity instanceof LivingEntity ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a).func_77973_b()
				.func_150897_b(FloweringMysteriousFungusRockBlock.block.func_176223_P()))
				&& (EnchantmentHelper.func_77506_a(Enchantments.field_185308_t,
						entity instanceof LivingEntity ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a) != 0)
				&& new Object() {
					public boolean checkGamemode(Entity _ent) {
						if (_ent instanceof ServerPlayerEntity) {
							return ((ServerPlayerEntity) _ent).field_71134_c.func_73081_b() == GameType.SURVIVAL;
						} else if (_ent instanceof PlayerEntity && _ent.field_70170_p.func_201670_d()) {
							NetworkPlayerInfo _npi = Minecraft.func_71410_x().func_147114_u()
									.func_175102_a(((AbstractClientPlayerEntity) _ent).func_146103_bH().getId());
							return _npi != null && _npi.func_178848_b() == GameType.SURVIVAL;
						}
						return false;
					}
				}.checkGamemode(entity)) {
			// This branch drops a FungusRockBlock item at the block center, with the same 10-tick
			// pickup delay and the same server-only rule.
			if (world instanceof World && !world.func_201670_d()) {
				ItemEntity entityToSpawn = new ItemEntity((World) world, (x + 0.5), y, (z + 0.5), new ItemStack(FungusRockBlock.block));
				entityToSpawn.func_174867_a(10);
				world.func_217376_c(entityToSpawn);
			}
		}
	}
}
