/*
 * Joins MutableMap with ExtendedMap and narrows map to a read-only Map.
 */
package unnamed

interface DelegatingMutableMap<K, V> : MutableMap<K, V>, ExtendedMap<K, V> {

    override val map: Map<K, V>
}
