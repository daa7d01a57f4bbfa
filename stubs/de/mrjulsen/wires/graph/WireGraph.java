// Stand-in for DragonLib's WireGraph.
package de.mrjulsen.wires.graph;

import java.util.*;

import net.minecraft.core.*;

import org.joml.*;

public class WireGraph {
	private final Map<UUID, WireNode> nodes = new HashMap<>();
	private final Map<UUID, WireEdge> edges = new HashMap<>();

	public WireNode getNode(UUID id) {
		return nodes.get(id);
	}

	public WireEdge getEdge(UUID id) {
		return edges.get(id);
	}

	public WireNode addNode(Vector3d pos) {
		WireNode node = new WireNode(pos);
		nodes.put(node.getId(), node);
		return node;
	}

	public WireEdge connect(WireNode a, WireNode b) {
		WireEdge edge = new WireEdge(a.getId(), b.getId());
		edges.put(edge.getId(), edge);
		a.getConnections().add(edge.getId());
		b.getConnections().add(edge.getId());
		return edge;
	}

	public Collection<NewWireCollision> getCollisionsInBlock(BlockPos pos) {
		Vector3d min = new Vector3d(pos.x(), pos.y(), pos.z());
		Vector3d max = new Vector3d(min).add(1, 1, 1);
		return edges.values().stream()
				.filter(edge -> Intersectiond.intersectLineSegmentAab(nodes.get(edge.getNodeAId()).getPos(), nodes.get(edge.getNodeBId()).getPos(), min, max, new Vector2d()) != Intersectiond.OUTSIDE)
				.map(edge -> new NewWireCollision(edge.getId())).toList();
	}
}
