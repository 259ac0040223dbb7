// Stand-in for Forge's registries of the game objects that the mod registers or looks up.
package net.minecraftforge.registries;

import net.minecraft.block.Block;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.merchant.villager.VillagerProfession;
import net.minecraft.item.Item;
import net.minecraft.item.Items;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.SoundEvents;
import net.minecraft.util.registry.WorldGenRegistries;
import net.minecraft.world.biome.Biome;
import net.minecraft.world.gen.feature.Feature;

@SuppressWarnings({ "unchecked", "rawtypes" })
public class ForgeRegistries {
	public static final IForgeRegistry<Block> BLOCKS = new ForgeRegistry<>(Block.class);
	public static final IForgeRegistry<Item> ITEMS = new ForgeRegistry<>(Item.class);
	public static final IForgeRegistry<EntityType<?>> ENTITIES = new ForgeRegistry(EntityType.class);
	public static final IForgeRegistry<Biome> BIOMES = new ForgeRegistry<>(Biome.class, WorldGenRegistries.field_243657_i);
	public static final IForgeRegistry<Feature<?>> FEATURES = new ForgeRegistry(Feature.class);
	public static final IForgeRegistry<SoundEvent> SOUND_EVENTS = new ForgeRegistry<>(SoundEvent.class);
	public static final IForgeRegistry<VillagerProfession> PROFESSIONS = new ForgeRegistry<>(VillagerProfession.class);

	// The vanilla objects that the mod names, in place before any mod loads.
	static {
		// Only these few vanilla items, sounds and professions are present before mods register;
		// in Forge every vanilla block, item, sound, biome and profession is already there.
		ITEMS.registerAll(Items.field_190931_a, Items.field_151042_j);
		for (SoundEvent sound : new SoundEvent[] { SoundEvents.field_187664_bz, new SoundEvent(new ResourceLocation("item.armor.equip_diamond")),
				new SoundEvent(new ResourceLocation("block.roots.break")), new SoundEvent(new ResourceLocation("block.wet_grass.step")),
				new SoundEvent(new ResourceLocation("entity.zombie.step")), new SoundEvent(new ResourceLocation("entity.husk.hurt")),
				new SoundEvent(new ResourceLocation("entity.husk.death")), new SoundEvent(new ResourceLocation("entity.generic.death")) })
			SOUND_EVENTS.register(sound.setRegistryName(sound.func_187503_a()));
		PROFESSIONS.registerAll(VillagerProfession.field_221164_n, VillagerProfession.field_221165_o);
	}
}
