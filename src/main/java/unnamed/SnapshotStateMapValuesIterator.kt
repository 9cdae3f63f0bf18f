/*
 * Iterates a SnapshotStateMap's values by reusing the entry iterator: next takes the current
 * entry, advances, and returns that entry's value.
 */
package unnamed

import androidx.compose.runtime.snapshots.SnapshotStateMap

class SnapshotStateMapValuesIterator<K, V>(map: SnapshotStateMap<K, V>, iterator: kotlin.collections.MutableIterator<*>) : SnapshotStateMapEntryIterator<K, V>(map, iterator), kotlin.collections.MutableIterator<V> {
    override fun next(): V {
        var result: V
        val nextEntry: kotlin.collections.Map.Entry<K, V>? = this@SnapshotStateMapValuesIterator.entry

        if (nextEntry == null) {
            throw IllegalStateException()
        }

        // The value is read from the entry captured before advance is called.
        advance()
        result = nextEntry.value
        return result
    }
}
