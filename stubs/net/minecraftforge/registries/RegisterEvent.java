// Stand-in for Forge's RegisterEvent.
package net.minecraftforge.registries;

import java.util.*;

public record RegisterEvent(String registryKey, Map<String, Object> entries) {
	public RegisterEvent(String registryKey) {
		this(registryKey, new LinkedHashMap<>());
	}
}
