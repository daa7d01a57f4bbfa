package com.example.createelectrified.power;

import com.example.createelectrified.compat.paw.PawPowerLink;
import com.example.createelectrified.compat.paw.PoweredCantileverBlockEntity;
import com.simibubi.create.content.contraptions.behaviour.MovementContext;

import de.mrjulsen.wires.WiresApi;
import de.mrjulsen.wires.graph.NewWireCollision;
import de.mrjulsen.wires.graph.WireEdge;
import de.mrjulsen.wires.graph.WireGraph;
import de.mrjulsen.wires.graph.WireGraphManager;
import de.mrjulsen.wires.graph.WireNode;

import java.util.ArrayDeque;
import java.util.Collection;
import java.util.Deque;
import java.util.HashSet;
import java.util.Set;
import java.util.UUID;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.Level;

import org.joml.Vector3d;

/**
 * Server-only.
 *
 * Draws power from de.mrjulsen.wires catenary wires (actual wires, not blocks).
 * When a wire edge is touched, search outward through connected graph edges
 * and try to draw from a mast at each node reached.
 *
 * Power is converted to train fuelTicks.
 */
public final class PantographElectricPowerLink {
    private PantographElectricPowerLink() {
    }

    /**
     * 7500 FE buys one fuel tick; integer division drops the rest, e.g. 14999 FE gives 1 fuel
     * tick.
     */
    public static final int FE_PER_FUEL_TICK = 7500;
    /**
     * Each mast request is capped at one fuel tick's worth, 7500 FE.
     */
    public static final int MAX_FE_DRAW_PER_TICK = FE_PER_FUEL_TICK;
    public static final int MAX_FUEL_TICKS_GRANTED_PER_TICK = 2;

    /**
     * Caps the breadth-first search at 100 layers of the wire network per start edge.
     */
    public static final int MAX_EDGE_HOPS = 100;

    /**
     * Attempts to draw power through the catenary wires in the given block.
     * For each wire edge found there, walks the connected wire network outward.
     */
    public static int tryDrawPower(MovementContext context, BlockPos wireCheckPos) {
        WireGraph graph = WireGraphManager.get(context.world, WiresApi.PAW_CATENARY_WIRES);
        // Without a catenary wire graph in this level there is nothing to draw from.
        if (graph == null) {
            return 0;
        }

        // Walk the connected node network from each wire edge in this block
        Collection<NewWireCollision> collisions = graph.getCollisionsInBlock(wireCheckPos);
        // Several wire edges can pass through one block; the first whose network yields power ends
        // the search.
        for (NewWireCollision collision : collisions) {
            if (collision == null) continue;

            UUID edgeId = collision.getId();
            WireEdge startEdge = graph.getEdge(edgeId);
            if (startEdge == null) continue;

            int drawn = searchOutward(context.world, graph, startEdge);
            if (drawn > 0) {
                // Converts FE to fuel ticks and caps at 2, e.g. 15000 FE gives 2 and 22500 FE also
                // gives 2.
                return Math.min(drawn / FE_PER_FUEL_TICK, MAX_FUEL_TICKS_GRANTED_PER_TICK);
            }
        }

        return 0;
    }

    /**
     * Breadth-first search through connected graph edges, starting from one wire edge.
     * Tries to draw from every node it touches via PawPowerLink.
     *
     * Stops as soon as power is drawn successfully.
     */
    private static int searchOutward(Level level, WireGraph graph, WireEdge startEdge) {
        // Visited is tracked per edge, not per node, so a node reached by several edges is queued
        // and tried again.
        Set<UUID> visitedEdges = new HashSet<>();
        Deque<UUID> frontierNodes = new ArrayDeque<>();

        frontierNodes.add(startEdge.getNodeAId());
        frontierNodes.add(startEdge.getNodeBId());
        // Marks the start edge so its own endpoints are not queued a second time.
        visitedEdges.add(startEdge.getId());

        int hops = 0;
        while (!frontierNodes.isEmpty() && hops < MAX_EDGE_HOPS) {
            // Reading the size first limits each pass to one layer, so hops counts layers, not
            // nodes.
            int frontierSize = frontierNodes.size();
            for (int i = 0; i < frontierSize; i++) {
                UUID nodeId = frontierNodes.poll();
                if (nodeId == null) continue;

                // Try to draw from this node if it's part of a mast chain
                int drawn = tryDrawFromNode(level, graph, nodeId);
                if (drawn > 0) {
                    return drawn;
                }

                // Enqueue all edges connected to this node
                WireNode node = graph.getNode(nodeId);
                if (node == null) continue;
                for (UUID connectedEdgeId : node.getConnections()) {
                    // Set.add returns false for a duplicate, which skips edges that were already
                    // expanded.
                    if (!visitedEdges.add(connectedEdgeId)) {
                        continue; // Already visited
                    }

                    WireEdge connectedEdge = graph.getEdge(connectedEdgeId);
                    if (connectedEdge == null) continue;

                    // Queue both endpoints of this edge
                    frontierNodes.add(connectedEdge.getNodeAId());
                    frontierNodes.add(connectedEdge.getNodeBId());
                }
            }

            hops++;
        }

        return 0;
    }

    /**
     * Given a node ID, extract its position and check if PawPowerLink can draw from it.
     */
    private static int tryDrawFromNode(Level level, WireGraph graph, UUID nodeId) {
        if (nodeId == null) return 0;

        WireNode node = graph.getNode(nodeId);
        if (node == null) return 0;

        // Extract block position from node position (Vector3d to BlockPos)
        Vector3d pos = node.getPos();
        BlockPos endpoint = BlockPos.m_274561_(pos.x, pos.y, pos.z);

        // Try to draw whole fuel ticks' worth from a mast at this block position
        int wholeFuelTicks = level.m_7702_(endpoint) instanceof PoweredCantileverBlockEntity mast
                ? mast.drawEnergy(MAX_FE_DRAW_PER_TICK, true) / FE_PER_FUEL_TICK : 0;
        // A non-mast block gives 0; a mast offering under 7500 FE also gives 0 whole ticks, so 0
        // FE is requested. A full 7500 requests 7500.
        return PawPowerLink.tryDrawFromMast(level, endpoint, wholeFuelTicks * FE_PER_FUEL_TICK);
    }
}
