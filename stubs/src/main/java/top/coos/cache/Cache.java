/*
 * Stand-in for the framework's top.coos.cache.Cache: a cache over a synchronized map.
 */
package top.coos.cache;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public class Cache<K, V> {

	private final Map<K, V> map = Collections.synchronizedMap(new HashMap<K, V>());

	public V get(K key) {
		return map.get(key);
	}

	public void put(K key, V value) {
		map.put(key, value);
	}
}
