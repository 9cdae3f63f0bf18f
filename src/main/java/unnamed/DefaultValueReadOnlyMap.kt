/*
 * Wraps a read-only map and forwards every Map query, equality check, hash and string form to it.
 * It adds one lookup that falls back to a computed default for absent keys.
 */
package unnamed

class DefaultValueReadOnlyMap<K, V>(
    val delegate: Map<K, V>,
    val defaultFunction: (key: K) -> V
) : ExtendedMap<K, V> {

    /**
     * A null value alone does not trigger defaultFunction, because a key may be present with a
     * null value. With delegate {a=null}, key a returns null, while a missing key b returns
     * defaultFunction(b).
     */
    override fun getOrImplicitDefault(key: K): V {
        val value = delegate[key]
        if (value == null && !delegate.containsKey(key)) {
            return defaultFunction(key)
        }
        @Suppress("UNCHECKED_CAST")
        return value as V
    }

    override fun containsKey(key: K): Boolean {
        return key in delegate
    }

    override fun containsValue(value: V): Boolean {
        return delegate.containsValue(value)
    }

    override val entries: Set<Map.Entry<K, V>> get() = delegate.entries

    override fun equals(other: Any?): Boolean {
        return delegate.equals(other)
    }

    /**
     * Plain get never applies the default, so absent keys still give null here.
     */
    override fun get(key: K): V? {
        return delegate.get(key)
    }

    override val map: Map<K, V>
        get() {
            return delegate
        }

    override fun hashCode(): Int {
        return delegate.hashCode()
    }

    override fun isEmpty(): Boolean = delegate.isEmpty()

    override val keys: Set<K> get() = delegate.keys

    override val size: Int get() = delegate.size

    override fun toString(): String {
        return delegate.toString()
    }

    override val values: Collection<V> get() = delegate.values
}
