/*
 * Registers slime armour boots on a custom IArmorMaterial whose per-slot numbers come from fixed
 * four-entry arrays indexed by the slot. The material is created once per initElements call and
 * captured by the supplier, so every boots item it builds shares that one instance. Four
 * ObjectHolder fields name helmet, chestplate, leggings and boots ids, and only the boots registry
 * name is set here.
 */
package garritro.item;

import net.minecraft.block.Blocks;
import net.minecraft.entity.Entity;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.ArmorItem;
import net.minecraft.item.IArmorMaterial;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.Ingredient;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.ObjectHolder;

import garritro.GarriTroModElements;
import garritro.itemgroup.GarriTroItemGroup;

@GarriTroModElements.ModElement.Tag
public class SlimeArmourItem extends GarriTroModElements.ModElement {
	@ObjectHolder("the_other_shore:slime_armour_helmet")
	public static final Item helmet = null;
	@ObjectHolder("the_other_shore:slime_armour_chestplate")
	public static final Item body = null;
	@ObjectHolder("the_other_shore:slime_armour_leggings")
	public static final Item legs = null;
	@ObjectHolder("the_other_shore:slime_armour_boots")
	public static final Item boots = null;

	public SlimeArmourItem(GarriTroModElements instance) {
		super(instance, 53);
	}

	@Override
	public void initElements() {
		IArmorMaterial armormaterial = new IArmorMaterial() {
			public int func_200896_a(EquipmentSlotType slot) {
				// The index from func_188454_b must be 0 to 3 or the lookup throws
				// ArrayIndexOutOfBoundsException. Index 0 gives 13*5 = 65 and index 3 gives 11*5 =
				// 55. A new array is allocated on every call.
				return new int[]{13, 15, 16, 11}[slot.func_188454_b()] * 5;
			}

			public int func_200902_b(EquipmentSlotType slot) {
				// Gives 0 for every index from 0 to 3, with the same range rule as the method
				// above.
				return new int[]{0, 0, 0, 0}[slot.func_188454_b()];
			}

			public int func_200900_a() {
				return 9;
			}

			public SoundEvent func_200899_b() {
				// Looks the sound up in the Forge registry on each call, building a new
				// ResourceLocation each time, instead of caching it.
				return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("item.armor.equip_diamond"));
			}

			public Ingredient func_200898_c() {
				// The ingredient is a single stack of the vanilla block field.
				return Ingredient.func_193369_a(new ItemStack(Blocks.field_180399_cE, 1));
			}

			// Forge removes this member outside the client distribution, so server-side code
			// cannot call it.
			@OnlyIn(Dist.CLIENT)
			public String func_200897_d() {
				return "slime_armour";
			}

			public float func_200901_e() {
				return 0f;
			}

			public float func_230304_f_() {
				return 0f;
			}
		};
		// The slot is fixed to FEET. The override returns the same layer_1 path whatever slot,
		// entity or type string is passed, so every layer this item renders uses that one texture.
		elements.items.add(() -> new ArmorItem(armormaterial, EquipmentSlotType.FEET, new Item.Properties().func_200916_a(GarriTroItemGroup.tab)) {
			@Override
			public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
				return "the_other_shore:textures/entities/slime_layer_1.png";
			}
		}.setRegistryName("slime_armour_boots"));
	}
}
