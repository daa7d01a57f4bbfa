/*
 * A subclass of PaW's CantileverModel whose getMesh passes every argument straight to the parent,
 * so meshes match PaW's cantilever. PawClientCompat registers it for the powered cantilever block.
 */
package com.example.createelectrified.compat.paw.client;

import de.mrjulsen.mcdragonlib.client.model.ModelContext;
import de.mrjulsen.mcdragonlib.client.model.mesh.DLModel;
import de.mrjulsen.mcdragonlib.client.model.mesh.Mesh;
import de.mrjulsen.paw.block.model.CantileverModel;

import net.minecraft.client.resources.model.BakedModel;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.block.state.BlockState;

/**
 * Model for the Powered Cantilever block; renders like PaW's cantilever.
 */
public class PoweredCantileverModel extends CantileverModel {

	@Override
	protected Mesh getMesh(DLModel.ModelType type, BakedModel originalModel, BlockState state, RandomSource random, ModelContext context) {
		return super.getMesh(type, originalModel, state, random, context);
	}
}
