// Stand-in for DragonLib's WireNode.
package de.mrjulsen.wires.graph;

import java.util.*;

import org.joml.*;

public class WireNode {
	private final UUID id = UUID.randomUUID();
	private final Vector3d pos;
	private final Set<UUID> connections = new LinkedHashSet<>();

	public WireNode(Vector3d pos) {
		this.pos = pos;
	}

	public UUID getId() {
		return id;
	}

	public Vector3d getPos() {
		return pos;
	}

	public Set<UUID> getConnections() {
		return connections;
	}
}
