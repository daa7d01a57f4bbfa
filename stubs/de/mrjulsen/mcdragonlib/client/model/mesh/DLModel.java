// Stand-in for DragonLib's DLModel.
package de.mrjulsen.mcdragonlib.client.model.mesh;

import de.mrjulsen.mcdragonlib.client.model.*;

import net.minecraft.client.resources.model.*;
import net.minecraft.util.*;
import net.minecraft.world.level.block.state.*;

public abstract class DLModel {
	public enum ModelType {
		BLOCK, ITEM
	}

	protected abstract Mesh getMesh(ModelType type, BakedModel originalModel, BlockState state, RandomSource random, ModelContext context);

	public Mesh render(ModelType type) {
		return getMesh(type, null, null, null, null);
	}
}
