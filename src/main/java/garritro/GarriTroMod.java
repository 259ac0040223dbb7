/*
 * Entry point for the mod id the_other_shore. The constructor builds one GarriTroModElements,
 * which finds, sorts and prepares every tagged element, and then subscribes this object to the mod
 * event bus. The setup handlers pass each lifecycle event on to the elements in their sorted
 * order. The registry handlers call the collected suppliers to create blocks, items and entity
 * types, and register the sound events kept in the shared static map.
 */
package garritro;

import java.util.Map;
import java.util.function.Supplier;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

import net.minecraft.block.Block;
import net.minecraft.entity.EntityType;
import net.minecraft.item.Item;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

@Mod("the_other_shore")
public class GarriTroMod {
	public static final Logger LOGGER = LogManager.getLogger(GarriTroMod.class);
	public GarriTroModElements elements;

	public GarriTroMod() {
		elements = new GarriTroModElements();
		// Registers this instance so its @SubscribeEvent methods receive mod-bus events; it comes
		// after elements is set because every handler dereferences that field.
		FMLJavaModLoadingContext.get().getModEventBus().register(this);
	}

	@SubscribeEvent
	public void init(FMLCommonSetupEvent event) {
		// Elements are visited in the sorted order left by the GarriTroModElements constructor, so
		// a lower sort id gets the event first.
		elements.getElements().forEach(element -> element.init(event));
	}

	@OnlyIn(Dist.CLIENT)
	@SubscribeEvent
	public void clientLoad(FMLClientSetupEvent event) {
		elements.getElements().forEach(element -> element.clientLoad(event));
	}

	@SubscribeEvent
	public void registerBlocks(RegistryEvent.Register<Block> event) {
		// Suppliers are only called here, so each block object is first created during this event;
		// an empty list registers nothing.
		event.getRegistry().registerAll(elements.getBlocks().stream().map(Supplier::get).toArray(Block[]::new));
	}

	@SubscribeEvent
	public void registerItems(RegistryEvent.Register<Item> event) {
		// Item suppliers read the @ObjectHolder block fields, which Forge fills after the block
		// registry event, fired before this one.
		event.getRegistry().registerAll(elements.getItems().stream().map(Supplier::get).toArray(Item[]::new));
	}

	@SubscribeEvent
	public void registerEntities(RegistryEvent.Register<EntityType<?>> event) {
		event.getRegistry().registerAll(elements.getEntities().stream().map(Supplier::get).toArray(EntityType[]::new));
	}

	@SubscribeEvent
	public void registerSounds(RegistryEvent.Register<SoundEvent> event) {
		// Each entry's key is the same location its SoundEvent was built with, so the registry
		// name matches the event's own id.
		for (Map.Entry<ResourceLocation, SoundEvent> sound : GarriTroModElements.sounds.entrySet())
			event.getRegistry().register(sound.getValue().setRegistryName(sound.getKey()));
	}
}
