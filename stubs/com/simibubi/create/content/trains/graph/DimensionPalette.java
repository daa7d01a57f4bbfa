// Stand-in for Create's DimensionPalette.
package com.simibubi.create.content.trains.graph;

public class DimensionPalette {
}
