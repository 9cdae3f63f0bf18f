/*
 * Backs a delegated property with a value that survives saved-state restore. On the first read it
 * registers a provider under a key, then decodes a saved value if one exists, or else builds one
 * with init. A write replaces the held value, and it registers the provider first if nothing has
 * been read yet. Registration is guarded by the null check on value, and value never returns to
 * null, so each delegate registers once.
 */
package unnamed

import androidx.savedstate.SavedStateRegistry
import androidx.savedstate.internal.canonicalName
import androidx.savedstate.serialization.SavedStateConfiguration
import androidx.savedstate.serialization.decodeFromSavedState
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty
import kotlinx.serialization.KSerializer

internal class SavedStateProperty<T : Any>(
    private val registry: SavedStateRegistry,
    private val serializer: KSerializer<T>,
    private val key: String?,
    private val configuration: SavedStateConfiguration,
    private val init: () -> T,
) : ReadWriteProperty<Any?, T> {
    private var value: T? = null

    /**
     * Example: a property named count on an instance of a.b.Screen gets the key a.b.Screen.count,
     * and with no receiver the key is just count.
     */
    private fun defaultKey(thisRef: Any?, property: KProperty<*>) =
        buildString {
            var propertySource = if (thisRef != null) {
                "${thisRef::class.canonicalName}."
            } else {
                ""
            }
            append(propertySource)
            append(property.name)
        }

    override fun getValue(thisRef: Any?, property: KProperty<*>): T {
        if (value == null) {
            val key = key ?: defaultKey(thisRef, property)
            registry.registerSavedStateProvider(key, SavedStateSerializerProvider(this))
            // When nothing was saved under the key this is null, and the code falls back to init
            // below.
            val restored = registry.consumeRestoredStateForKey(key)?.let {
                decodeFromSavedState(
                    deserializer = serializer,
                    savedState = it, configuration
                )
            }
            value = restored ?: init()
        }
        return value ?: throw UninitializedPropertyAccessException("lateinit property value has not been initialized")
    }

    override fun setValue(thisRef: Any?, property: KProperty<*>, value: T) {
        if (this.value == null) {
            val key = key ?: defaultKey(thisRef, property)
            registry.registerSavedStateProvider(key, SavedStateSerializerProvider(this))
        }
        this.value = value
    }
}
