// Stand-in for Minecraft 1.21.5's Registry: values stored under their keys, one value a key.
package net.minecraft;

import java.util.LinkedHashMap;
import java.util.Map;

public class class_2378<T> {
	private final class_5321<class_2378<T>> key;
	private final Map<class_2960, T> entries = new LinkedHashMap<>();

	public class_2378(class_5321<class_2378<T>> key) { this.key = key; }
	public class_5321<class_2378<T>> method_46765() { return key; }
	public T get(class_2960 id) { return entries.get(id); }

	public static <V, T extends V> T method_39197(class_2378<V> registry, class_5321<V> key, T value) {
		if (registry.entries.putIfAbsent(key.id(), value) != null) throw new IllegalStateException("Duplicate registration for " + key.id());
		return value;
	}
}
