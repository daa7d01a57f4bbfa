// Stand-in for DragonLib's WireGraphManager.
package de.mrjulsen.wires.graph;

import java.util.*;

import net.minecraft.world.level.*;

public final class WireGraphManager {
	private static final Map<List<Object>, WireGraph> GRAPHS = new HashMap<>();

	public static WireGraph get(Level level, String type) {
		return GRAPHS.computeIfAbsent(List.of(level, type), key -> new WireGraph());
	}
}
