/*
 * Caches serializers by Java class and then by type-argument list, building misses with the
 * supplied factory and storing the outcome as a Result, so a factory failure is stored and
 * returned again rather than retried.
 */
package unnamed

import java.util.concurrent.ConcurrentHashMap
import kotlin.reflect.KClass
import kotlin.reflect.KType
import kotlinx.serialization.KSerializer
import kotlinx.serialization.internal.ParametrizedSerializerCache

internal class CachedSerializerProvider<T>(
    private val serializerFactory: (kClass: KClass<Any>, typeArguments: List<KType>) -> KSerializer<T>,
) : ParametrizedSerializerCache<T> {
    private val cache = ConcurrentHashMap<Class<*>, SerializerCacheEntry<T>>()

    override fun get(
        key: KClass<Any>,
        types: List<KType>,
    ): Result<KSerializer<T>?> {
        val javaClass = key.java
        // The outer key is key.java, so KClass instances for the same Java class share one entry.
        val entry = cache.getOrPut(javaClass) { SerializerCacheEntry() }
        val wrappedTypes = types.map { KTypeWrapper(it) }
        // The list of wrapped types keys the per-class result map.
        val resultKey = wrappedTypes

        val serializerResult =
            entry.results.getOrPut(resultKey) {
                runCatching { serializerFactory(key, types) }
            }

        return serializerResult
    }
}
