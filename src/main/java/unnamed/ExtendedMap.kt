/*
 * Read-only map contract that adds a per-key lookup with an implicit default and a getter
 * returning a Map.
 */
package unnamed

internal interface ExtendedMap<K, V> : Map<K, V>
{

    public fun getOrImplicitDefault(key: K): V

    public fun getMap(): Map<K, V>

}
