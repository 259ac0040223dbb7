/*
 * Registers four frost armour pieces, one each for head, chest, legs and feet, all built on demand
 * from one shared anonymous armour material. The material supplies per-slot values from fixed
 * four-entry tables indexed by the slot, along with an equip sound, a name and two float
 * constants. Each item overrides the texture path, and the choice of texture layer depends only on
 * the slot that is passed in.
 */
package garritro.item;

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
public class FrostArmourItem extends GarriTroModElements.ModElement {
	/**
	 * Each of the four null holders is filled by Forge with the item whose registry name matches
	 * the string; these names are the same as those set in initElements.
	 */
	@ObjectHolder("the_other_shore:frost_armour_helmet")
	public static final Item helmet = null;
	@ObjectHolder("the_other_shore:frost_armour_chestplate")
	public static final Item body = null;
	@ObjectHolder("the_other_shore:frost_armour_leggings")
	public static final Item legs = null;
	@ObjectHolder("the_other_shore:frost_armour_boots")
	public static final Item boots = null;
	public FrostArmourItem(GarriTroModElements instance) {
		super(instance, 51);
	}

	@Override
	public void initElements() {
		// The single material instance is captured by all four suppliers, so a change to any
		// method here affects every piece.
		final IArmorMaterial armormaterial = new IArmorMaterial() {
			public int func_200896_a(EquipmentSlotType slot) {
				// The slot's func_188454_b result indexes the table, and the entry is multiplied
				// by 30; for example, index 2 gives 16 * 30 = 480. An index outside 0–3 throws
				// ArrayIndexOutOfBoundsException, and a new array is allocated on every call.
				return new int[]{13, 15, 16, 11}[slot.func_188454_b()] * 30;
			}

			public int func_200902_b(EquipmentSlotType slot) {
				// The same indexing is used without a multiplier: index 1 returns 6, and index 3
				// returns 3.
				return new int[]{2, 6, 8, 3}[slot.func_188454_b()];
			}

			public int func_200900_a() {
				return 10;
			}

			public SoundEvent func_200899_b() {
				// The sound is looked up in the Forge sound registry by name each time it is
				// requested, not cached.
				return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("item.armor.equip_diamond"));
			}

			public Ingredient func_200898_c() {
				return Ingredient.field_193370_a;
			}

			// OnlyIn(Dist.CLIENT) means the method exists only in the client build, so server-side
			// code must not call it.
			@OnlyIn(Dist.CLIENT)
			public String func_200897_d() {
				return "frost_armour";
			}

			public float func_200901_e() {
				return 2f;
			}

			public float func_230304_f_() {
				return 0f;
			}
		};
		elements.items.add(() -> new ArmorItem(armormaterial, EquipmentSlotType.HEAD,
				new Item.Properties().func_200916_a(GarriTroItemGroup.tab)) {
			@Override
			public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
				// The layer is picked from the slot argument rather than the item's own slot: LEGS
				// gives frost__layer_2.png and every other slot gives frost__layer_1.png. The same
				// override is repeated for each of the four pieces.
				return "the_other_shore:textures/models/armor/frost__layer_" + (slot == EquipmentSlotType.LEGS ? "2" : "1") + ".png";
			}
		}.setRegistryName("frost_armour_helmet"));
		elements.items.add(() -> new ArmorItem(armormaterial, EquipmentSlotType.CHEST,
				new Item.Properties().func_200916_a(GarriTroItemGroup.tab)) {
			@Override
			public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
				return "the_other_shore:textures/models/armor/frost__layer_" + (slot == EquipmentSlotType.LEGS ? "2" : "1") + ".png";
			}
		}.setRegistryName("frost_armour_chestplate"));
		elements.items.add(() -> new ArmorItem(armormaterial, EquipmentSlotType.LEGS,
				new Item.Properties().func_200916_a(GarriTroItemGroup.tab)) {
			@Override
			public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
				return "the_other_shore:textures/models/armor/frost__layer_" + (slot == EquipmentSlotType.LEGS ? "2" : "1") + ".png";
			}
		}.setRegistryName("frost_armour_leggings"));
		elements.items.add(() -> new ArmorItem(armormaterial, EquipmentSlotType.FEET,
				new Item.Properties().func_200916_a(GarriTroItemGroup.tab)) {
			@Override
			public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
				return "the_other_shore:textures/models/armor/frost__layer_" + (slot == EquipmentSlotType.LEGS ? "2" : "1") + ".png";
			}
		}.setRegistryName("frost_armour_boots"));
	}
}
