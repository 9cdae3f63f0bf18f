/*
 * A mutable map entry handed out while iterating a persistent hash map builder's entries. It keeps
 * its own copy of the value and forwards each setValue to the iterator, so the builder sees the
 * change.
 */
package unnamed

import androidx.compose.runtime.external.kotlinx.collections.immutable.implementations.immutableMap.MapEntry
import androidx.compose.runtime.external.kotlinx.collections.immutable.implementations.immutableMap.PersistentHashMapBuilderEntriesIterator

class BuilderMapEntry<K, V>(
    val iterator: PersistentHashMapBuilderEntriesIterator<K, V>,
    key: K,
    var currentValue: V
) : MapEntry<K, V>(key, currentValue), MutableMap.MutableEntry<K, V> {

    override val value: V
        get() = currentValue

    // Writes the new value through to the builder being iterated
    override fun setValue(newValue: V): V {
        val oldValue = currentValue
        currentValue = newValue
        iterator.setValue(key, newValue)
        // Returns the previous value, as the MutableEntry contract requires.
        return oldValue
    }
}
