/*
 * Wraps an entry of a persistent ordered map's builder so reads come from the current LinkedValue
 * and writes replace that LinkedValue in the backing builder. LinkedValue objects are replaced
 * through withValue rather than changed in place.
 */
package unnamed

import androidx.compose.runtime.external.kotlinx.collections.immutable.implementations.immutableMap.MapEntry
import androidx.compose.runtime.external.kotlinx.collections.immutable.implementations.immutableMap.PersistentHashMapBuilder
import androidx.compose.runtime.external.kotlinx.collections.immutable.implementations.persistentOrderedMap.LinkedValue

class PersistentMapEntry<K, V>(
    val map: PersistentHashMapBuilder<K, LinkedValue<V>>, key: K, value: LinkedValue<V>
) : MapEntry<K, V>(key, value.value), MutableMap.MutableEntry<K, V> {
    /**
     * Holds the LinkedValue last written; the value handed to the superclass is fixed at
     * construction and is not what this entry reports.
     */
    var linkedValue = value

    override val value: V
        get() = linkedValue.value

    override fun setValue(newValue: V): V {
        val oldValue = linkedValue.value
        linkedValue = linkedValue.withValue(newValue)
        // The new LinkedValue must be put back into the map, because only this entry's reference
        // was replaced; without this the map would keep the old value.
        map.put(key, linkedValue)
        // Returns the value from before the write, as MutableEntry.setValue requires.
        return oldValue
    }
}
