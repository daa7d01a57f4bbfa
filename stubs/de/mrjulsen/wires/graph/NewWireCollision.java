// Stand-in for DragonLib's NewWireCollision.
package de.mrjulsen.wires.graph;

import java.util.*;

public record NewWireCollision(UUID id) {
	public UUID getId() {
		return id;
	}
}
