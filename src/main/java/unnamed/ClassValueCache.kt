/*
 * Caches one computed value per Class in a concurrent map and computes it on the first lookup of
 * that class.
 */
package unnamed

import java.util.concurrent.ConcurrentHashMap
import kotlin.reflect.jvm.internal.CacheByClass

internal class ClassValueCache<V : Any>(val compute: (Class<*>) -> V) : CacheByClass<V>() {
    private val cache = ConcurrentHashMap<Class<*>, V>()

    override fun clear() {
        cache.clear()
    }

    override operator fun get(key: Class<*>): V {
        return cache[key] ?: computeAndPut(key)
    }

    private fun computeAndPut(key: Class<*>): V {
        val value = compute(key)
        // Two threads may compute the same key at once; putIfAbsent keeps the first stored value,
        // and both callers return that one.
        return cache.putIfAbsent(key, value) ?: value
    }
}
