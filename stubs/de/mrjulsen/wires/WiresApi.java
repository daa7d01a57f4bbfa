// Stand-in for DragonLib's wires API.
package de.mrjulsen.wires;

public final class WiresApi {
	public static final String PAW_CATENARY_WIRES = "pantographsandwires:catenary_wires";
}
