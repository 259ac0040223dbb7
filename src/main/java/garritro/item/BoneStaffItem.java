/*
 * Registers a staff item that, when used on a block, first runs the base use behaviour and then
 * hands the world, the clicked block position and the player to a procedure through a string-keyed
 * map. The nested item class handles the rest of the behaviour: mining and hit callbacks, a value
 * of 0 from func_77619_b and extra modifiers for the main hand.
 */
package garritro.item;

import com.google.common.collect.ImmutableMultimap;
import com.google.common.collect.Multimap;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.block.BlockState;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.ai.attributes.Attribute;
import net.minecraft.entity.ai.attributes.AttributeModifier;
import net.minecraft.entity.ai.attributes.Attributes;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.ItemUseContext;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.registries.ObjectHolder;

import garritro.GarriTroModElements;
import garritro.itemgroup.GarriTroItemGroup;
import garritro.procedures.BonesStaffDangYouJianDianJiKongQiShiShiTiDeWeiZhiProcedure;

@GarriTroModElements.ModElement.Tag
public class BoneStaffItem extends GarriTroModElements.ModElement {
	@ObjectHolder("the_other_shore:bone_staff")
	public static final Item block = null;
	public BoneStaffItem(GarriTroModElements instance) {
		super(instance, 47);
	}

	@Override
	public void initElements() {
		elements.items.add(() -> new ItemToolCustom() {
			// The super call runs before the procedure, and its result is returned unchanged, so
			// the procedure cannot change what the use reports.
			public ActionResultType func_195939_a(ItemUseContext context) {
				ActionResultType retval = super.func_195939_a(context);
				World world = context.func_195991_k();
				BlockPos pos = context.func_195995_a();
				PlayerEntity entity = context.func_195999_j();
				int x = pos.func_177958_n();
				int y = pos.func_177956_o();
				int z = pos.func_177952_p();
				{
					// The procedure reads its inputs by these exact keys, so renaming a key breaks
					// the lookup; x, y and z are boxed Integers, and the entity is stored as
					// returned by the context, without a null check.
					Map<String, Object> $_dependencies = new HashMap<>();
					$_dependencies.put("world", world);
					$_dependencies.put("x", x);
					$_dependencies.put("y", y);
					$_dependencies.put("z", z);
					$_dependencies.put("entity", entity);
					BonesStaffDangYouJianDianJiKongQiShiShiTiDeWeiZhiProcedure.executeProcedure($_dependencies);
				}
				return retval;
			}
		}.setRegistryName("bone_staff"));
	}
	/**
	 * Properties set the creative tab and pass 120 to func_200918_c.
	 */
	private static class ItemToolCustom extends Item {
		protected ItemToolCustom() {
			super(new Item.Properties().func_200916_a(GarriTroItemGroup.tab).func_200918_c(120));
		}

		public float func_150893_a(ItemStack itemstack, BlockState state) {
			return 1;
		}

		/**
		 * After a block is mined, 1 is passed with the holder to func_222118_a, whose callback
		 * calls func_213361_c for the main hand; true is returned for every block.
		 */
		public boolean func_179218_a(ItemStack itemstack, World world, BlockState state, BlockPos pos, LivingEntity entity) {
			itemstack.func_222118_a(1, entity, i -> i.func_213361_c(EquipmentSlotType.MAINHAND));
			return true;
		}

		/**
		 * A hit passes 2, twice the mining amount, and applies it through sourceentity, the
		 * attacker, not through the entity that was struck.
		 */
		public boolean func_77644_a(ItemStack itemstack, LivingEntity entity, LivingEntity sourceentity) {
			itemstack.func_222118_a(2, sourceentity, i -> i.func_213361_c(EquipmentSlotType.MAINHAND));
			return true;
		}

		public int func_77619_b() {
			return 0;
		}

		/**
		 * For the main hand, the base modifiers are copied into a new immutable multimap and two
		 * additive modifiers are added: +2 keyed by field_111210_e and -3 keyed by field_185050_h.
		 */
		public Multimap<Attribute, AttributeModifier> func_111205_h(EquipmentSlotType equipmentSlot) {
			if (equipmentSlot == EquipmentSlotType.MAINHAND) {
				ImmutableMultimap.Builder<Attribute, AttributeModifier> builder = ImmutableMultimap.builder();
				builder.putAll(super.func_111205_h(equipmentSlot));
				builder.put(Attributes.field_233823_f_,
						new AttributeModifier(field_111210_e, "Tool modifier", 2, AttributeModifier.Operation.ADDITION));
				builder.put(Attributes.field_233825_h_,
						new AttributeModifier(field_185050_h, "Tool modifier", -3, AttributeModifier.Operation.ADDITION));
				return builder.build();
			}
			// Every other slot gets the base modifiers unchanged.
			return super.func_111205_h(equipmentSlot);
		}
	}
}
