/*
 * Wraps a backing mutable map so that every query and mutation reaches it directly.
 * getOrImplicitDefault adds a computed fallback for absent keys without storing it in the map.
 */
package unnamed

// Mutable map that forwards everything to [map] and falls back to [default] for missing keys.
class DefaultingMapDelegate<K, V>(override val map: MutableMap<K, V>, val default: Function1<in K, V>) : DelegatingMutableMap<K, V> {

    /**
     * A null lookup result is ambiguous, so containsKey decides. A key mapped to null returns
     * null, and only a truly absent key calls default. With map {a=1, b=null}, key a gives 1, b
     * gives null and c gives default(c); the map stays unchanged.
     */
    override fun getOrImplicitDefault(key: K): V {
        val map = this.map
        val `value` = map.get(key)
        return if (`value` == null && !map.containsKey(key))
            this.default.invoke(key)
        else
            `value` as V
    }

    override val size: kotlin.Int
        get() {
            return this.map.size
        }

    override fun containsKey(key: K): kotlin.Boolean {
        return this.map.containsKey(key)
    }

    override fun containsValue(value: V): kotlin.Boolean {
        return this.map.containsValue(value)
    }

    override fun isEmpty(): kotlin.Boolean {
        return this.map.isEmpty()
    }

    /**
     * Plain get ignores the default and returns null for absent keys; only getOrImplicitDefault
     * applies it.
     */
    override operator fun get(key: K): V? {
        return this.map.get(key)
    }

    override val entries: MutableSet<MutableMap.MutableEntry<K, V>>
        get() {
            return this.map.entries
        }

    override val keys: MutableSet<K>
        get() {
            return this.map.keys
        }

    override val values: MutableCollection<V>
        get() {
            return this.map.values
        }

    override fun put(key: K, value: V): V? {
        return this.map.put(key, value)
    }

    override fun putAll(from: Map<out K, V>) {
        this.map.putAll(from)
    }

    override fun remove(key: K): V? {
        return this.map.remove(key)
    }

    override fun clear() {
        this.map.clear()
    }

    /**
     * Equality, hash and text all come from the backing map, so the wrapper compares equal to
     * whatever the backing map would.
     */
    override operator fun equals(other: kotlin.Any?): kotlin.Boolean {
        return this.map.equals(other)
    }

    override fun hashCode(): kotlin.Int {
        return this.map.hashCode()
    }

    override fun toString(): kotlin.String {
        return this.map.toString()
    }
}
