/*
 * Yields mutable entries of a SnapshotStateMap, using advance and current from
 * SnapshotMapIteratorBase.
 */
package unnamed

import androidx.compose.runtime.snapshots.SnapshotStateMap
import androidx.compose.runtime.snapshots.`StateMapMutableEntriesIterator$next$1`

// Mutable iterator over the entries of a SnapshotStateMap.
internal class SnapshotMapEntryIterator<K, V>(
    map: SnapshotStateMap<K, V>,
    iterator: Iterator<MutableMap.MutableEntry<K, V>>
) : SnapshotMapIteratorBase<K, V>(map, iterator), MutableIterator<MutableMap.MutableEntry<K, V>> {
    override fun next(): MutableMap.MutableEntry<K, V> {
        advance()
        // If current is still null after advance, next throws IllegalStateException; otherwise it
        // returns a fresh entry object bound to this iterator.
        if (current == null) {
            throw IllegalStateException()
        }
        return `StateMapMutableEntriesIterator$next$1`(this)
    }
}
