@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import java.util.concurrent.ConcurrentHashMap
import kotlin.reflect.KClass
import kotlinx.serialization.KSerializer
import kotlinx.serialization.internal.SerializerCache

/**
 * A cache for KSerializer instances keyed by KClass.
 *
 * @property serializerFactory A function that creates a KSerializer for a given KClass.
 */
internal class KSerializerCache<T>(
    private val serializerFactory: (kClass: KClass<*>) -> KSerializer<T>
) : SerializerCache<T> {

    // Holders differentiate between a stored null serializer and no entry
    private val serializersByClass = ConcurrentHashMap<Class<*>, KSerializerHolder<T>>()

    /**
     * Retrieves or creates a KSerializer for the given KClass.
     * @param key The KClass for which to retrieve or create a serializer.
     * @return The KSerializer for the given KClass, or null.
     */
    override operator fun get(key: KClass<Any>): KSerializer<T>? {
        // Keyed by Java class, so separate KClass instances of one class share an entry.
        val keyJavaClass = key.java

        // Retrieve or create a new holder if not present
        val holder = serializersByClass.getOrPut(keyJavaClass) {
            // getOrPut on a concurrent map is not atomic: racing callers may each run the factory,
            // but only one holder is stored.
            KSerializerHolder(serializerFactory(key))
        }

        // Return the serializer inside the holder (could be null)
        return holder.serializer
    }

    /**
     * True only once get has stored an entry for this class; it never creates one.
     */
    override fun isStored(key: KClass<*>): Boolean {
        val keyJavaClass = key.java
        return serializersByClass.containsKey(keyJavaClass)
    }

}
