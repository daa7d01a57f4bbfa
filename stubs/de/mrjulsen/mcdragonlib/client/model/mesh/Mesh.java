// Stand-in for DragonLib's Mesh.
package de.mrjulsen.mcdragonlib.client.model.mesh;

public record Mesh(String name) {
}
