// Stand-in for DragonLib's WireEdge.
package de.mrjulsen.wires.graph;

import java.util.*;

public class WireEdge {
	private final UUID id = UUID.randomUUID();
	private final UUID nodeAId;
	private final UUID nodeBId;

	public WireEdge(UUID nodeAId, UUID nodeBId) {
		this.nodeAId = nodeAId;
		this.nodeBId = nodeBId;
	}

	public UUID getId() {
		return id;
	}

	public UUID getNodeAId() {
		return nodeAId;
	}

	public UUID getNodeBId() {
		return nodeBId;
	}
}
