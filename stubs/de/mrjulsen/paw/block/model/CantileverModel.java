// Stand-in for PaW's CantileverModel.
package de.mrjulsen.paw.block.model;

import de.mrjulsen.mcdragonlib.client.model.*;
import de.mrjulsen.mcdragonlib.client.model.mesh.*;

import net.minecraft.client.resources.model.*;
import net.minecraft.util.*;
import net.minecraft.world.level.block.state.*;

public class CantileverModel extends DLModel {
	protected Mesh getMesh(DLModel.ModelType type, BakedModel originalModel, BlockState state, RandomSource random, ModelContext context) {
		return new Mesh("cantilever");
	}
}
