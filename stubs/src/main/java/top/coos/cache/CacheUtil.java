/*
 * Stand-in for the framework's top.coos.cache.CacheUtil.
 */
package top.coos.cache;

public class CacheUtil {

	public static <K, V> Cache<K, V> newCache() {
		return new Cache<K, V>();
	}
}
