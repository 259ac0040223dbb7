/*
 * Registers the ice field pickaxe on the shared ice field tier and runs a procedure each time it
 * breaks a block. The override lets vanilla handle the tool's own block-break result first. It
 * then passes the world and the block coordinates to the procedure in a string-keyed map. Forge
 * injects the registered item into the static field.
 */
package garritro.item;

import java.util.AbstractMap;
import java.util.HashMap;
import java.util.Map;
import java.util.stream.Stream;

import net.minecraft.block.BlockState;
import net.minecraft.entity.LivingEntity;
import net.minecraft.item.IItemTier;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.PickaxeItem;
import net.minecraft.item.crafting.Ingredient;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.registries.ObjectHolder;

import garritro.GarriTroModElements;
import garritro.itemgroup.GarriTroItemGroup;
import garritro.procedures.IceFieldPickaxeDangFangKuaiBeiGongJuPoPiProcedure;

@GarriTroModElements.ModElement.Tag
public class IceFieldPickaxeItem extends GarriTroModElements.ModElement {
	@ObjectHolder("the_other_shore:ice_field_pickaxe")
	public static final Item block = null;

	public IceFieldPickaxeItem(GarriTroModElements instance) {
		super(instance, 28);
	}

	@Override
	public void initElements() {
		elements.items.add(() -> new PickaxeItem(new IItemTier() {
			public int func_200926_a() {
				return 1500;
			}

			public float func_200928_b() {
				return 8f;
			}

			public float func_200929_c() {
				// The pickaxe adds its own 1, for 1 + 3 = 4 bonus damage. The -2.8f speed leaves
				// 1.2 attacks per second.
				return 3f;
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
		}, 1, -2.8f, new Item.Properties().func_200916_a(GarriTroItemGroup.tab)) {
			@Override
			public boolean func_179218_a(ItemStack itemstack, World world, BlockState blockstate, BlockPos pos,
					LivingEntity entity) {
				// Super runs first so the vanilla break handling happens before the procedure, and
				// its result is kept to be returned.
				boolean retval = super.func_179218_a(itemstack, world, blockstate, pos, entity);
				int x = pos.func_177958_n();
				int y = pos.func_177956_o();
				int z = pos.func_177952_p();
				// The stream collects into a new HashMap under the keys world, x, y and z, with
				// the coordinates boxed as Integers. Renaming a key changes what the procedure
				// receives.
				IceFieldPickaxeDangFangKuaiBeiGongJuPoPiProcedure.executeProcedure(Stream
						.of(new AbstractMap.SimpleEntry<>("world", world), new AbstractMap.SimpleEntry<>("x", x),
								new AbstractMap.SimpleEntry<>("y", y), new AbstractMap.SimpleEntry<>("z", z))
						.collect(HashMap::new, (_m, _e) -> _m.put(_e.getKey(), _e.getValue()), Map::putAll));
				// The procedure's work does not change the value reported back, which stays the
				// one super returned.
				return retval;
			}
		}.setRegistryName("ice_field_pickaxe"));
	}
}
