// Stand-in for Create's SimpleRegistry.
package com.simibubi.create.api.registry;

import java.util.*;

public class SimpleRegistry<K, V> extends HashMap<K, V> {
	public void register(K object, V value) {
		put(object, value);
	}
}
