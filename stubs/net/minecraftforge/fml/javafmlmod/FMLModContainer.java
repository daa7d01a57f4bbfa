// Stand-in for Forge's FMLModContainer: the host's part that loads a @Mod class as Forge does.
package net.minecraftforge.fml.javafmlmod;

import java.util.*;

import net.minecraft.core.registries.*;
import net.minecraftforge.api.distmarker.*;
import net.minecraftforge.eventbus.api.*;
import net.minecraftforge.fml.*;
import net.minecraftforge.fml.event.lifecycle.*;
import net.minecraftforge.fml.loading.*;
import net.minecraftforge.registries.*;

public final class FMLModContainer {
	public static final Map<String, Map<String, Object>> REGISTRIES = new LinkedHashMap<>();
	private static boolean loaded;

	/** Loads the mod once a run, as the game does, beside the mods named. */
	public static synchronized void load(Class<?> modClass, Dist dist, String... loadedMods) throws ReflectiveOperationException {
		// Later calls do nothing, even with another class or dist.
		if (!loaded) {
			loaded = true;
			FMLEnvironment.dist = dist;
			ModList.get().loadedMods.addAll(List.of(loadedMods));
			IEventBus modEventBus = FMLJavaModLoadingContext.get().modEventBus = new IEventBus();
			modClass.getDeclaredConstructor().newInstance();
			for (String key : List.of(ForgeRegistries.BLOCKS, ForgeRegistries.BLOCK_ENTITY_TYPES, ForgeRegistries.ITEMS, Registries.f_279569_)) {
				RegisterEvent event = new RegisterEvent(key);
				modEventBus.post(event);
				REGISTRIES.put(key, event.entries());
			}
			modEventBus.post(new FMLCommonSetupEvent());
			if (dist == Dist.CLIENT) {
				modEventBus.post(new FMLClientSetupEvent());
			}
		}
	}
}
