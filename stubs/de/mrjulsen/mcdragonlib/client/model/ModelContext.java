// Stand-in for DragonLib's ModelContext.
package de.mrjulsen.mcdragonlib.client.model;

public class ModelContext {
}
