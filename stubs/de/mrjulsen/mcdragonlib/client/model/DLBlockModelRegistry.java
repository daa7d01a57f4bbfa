// Stand-in for DragonLib's DLBlockModelRegistry.
package de.mrjulsen.mcdragonlib.client.model;

import de.mrjulsen.mcdragonlib.client.model.mesh.*;

import java.util.*;
import java.util.function.*;

import net.minecraft.world.level.block.*;

public final class DLBlockModelRegistry {
	private static final Map<Supplier<Block>, List<Supplier<? extends DLModel>>> MODELS = new LinkedHashMap<>();

	public static void registerForBlock(Supplier<Block> block, Supplier<? extends DLModel> blockModel, Supplier<? extends DLModel> itemModel) {
		MODELS.put(block, List.of(blockModel, itemModel));
	}

	public static DLModel getModel(Block block, DLModel.ModelType type) {
		return MODELS.entrySet().stream().filter(entry -> entry.getKey().get() == block).findFirst().orElseThrow().getValue().get(type.ordinal()).get();
	}
}
