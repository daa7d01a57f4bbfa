/*
 * Entry point for the mod. The constructor attaches the core block, block entity, item and
 * creative tab registers to the mod event bus, and adds the Pantographs and Wires registers only
 * when that mod is loaded. It then adds two setup listeners. Common setup attaches the
 * moving-contraption interaction for the train power control block. Client setup registers PaW
 * models through DistExecutor.
 */
package com.example.createelectrified;

import com.example.createelectrified.compat.paw.PawCompat;
import com.example.createelectrified.compat.paw.client.PawClientCompat;
import com.example.createelectrified.content.control.TrainPowerControlInteractionBehaviour;
import com.example.createelectrified.registry.CEBlockEntities;
import com.example.createelectrified.registry.CEBlocks;
import com.example.createelectrified.registry.CECreativeModeTabs;
import com.example.createelectrified.registry.CEItems;
import com.simibubi.create.api.behaviour.interaction.MovingInteractionBehaviour;

import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.DistExecutor;
import net.minecraftforge.fml.ModList;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

@Mod(CreateElectrified.MOD_ID)
public class CreateElectrified {
	public static final String MOD_ID = "createelectrified";
	public static final String PANTOGRAPHS_AND_WIRES_MOD_ID = "pantographsandwires";

	/**
	 * The core registers must be attached here, during construction, so Forge fires their registry
	 * events later in loading.
	 */
	public CreateElectrified() {
		IEventBus modEventBus = FMLJavaModLoadingContext.get().getModEventBus();

		CEBlocks.BLOCKS.register(modEventBus);
		CEBlockEntities.BLOCK_ENTITIES.register(modEventBus);
		CEItems.ITEMS.register(modEventBus);
		CECreativeModeTabs.TABS.register(modEventBus);

		// PawCompat refers to PaW classes such as EInsulatorType, so it is only reached when PaW
		// is present. Without PaW those classes are never loaded.
		if (ModList.get().isLoaded(PANTOGRAPHS_AND_WIRES_MOD_ID)) {
			PawCompat.register(modEventBus);
		}

		modEventBus.addListener(this::commonSetup);
		modEventBus.addListener(this::clientSetup);
	}

	/**
	 * This runs after registries are filled, so CEBlocks.TRAIN_POWER_CONTROL.get() resolves here
	 * but would fail in the constructor.
	 */
	private void commonSetup(final FMLCommonSetupEvent event) {
		// Lets players interact with the train power control block on moving train contraptions.
		MovingInteractionBehaviour.REGISTRY.register(CEBlocks.TRAIN_POWER_CONTROL.get(), new TrainPowerControlInteractionBehaviour());
	}

	private void clientSetup(final FMLClientSetupEvent event) {
		// The PaW check is repeated here because the compat block and models only exist when PaW
		// is loaded.
		if (ModList.get().isLoaded(PANTOGRAPHS_AND_WIRES_MOD_ID)) {
			// The double lambda keeps PawClientCompat unreferenced unless running on the CLIENT
			// dist.
			DistExecutor.unsafeRunWhenOn(Dist.CLIENT, () -> PawClientCompat::registerModels);
		}
	}
}
