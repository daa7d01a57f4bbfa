package com.example.createelectrified.compat.paw.client;

import com.example.createelectrified.compat.paw.PawCompat;

import de.mrjulsen.mcdragonlib.client.model.DLBlockModelRegistry;

/**
 * PaW client integration.
 * Registers PoweredCantileverModel for our block so the cantilever renders like PaW's.
 */
public final class PawClientCompat {
	private PawClientCompat() {}

	/**
	 * The block is reached through a supplier, so it is resolved only when the registry asks,
	 * after PawCompat has registered it.
	 */
	public static void registerModels() {
		DLBlockModelRegistry.registerForBlock(
				() -> PawCompat.poweredCantilever.get(),
				PoweredCantileverModel::new,
				PoweredCantileverModel::new
		);
	}
}
