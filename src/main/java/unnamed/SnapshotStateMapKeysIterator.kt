/*
 * Walks the keys of a snapshot state map, returning the key of each entry the shared entry
 * iterator has prepared.
 */
package unnamed

import androidx.compose.runtime.snapshots.SnapshotStateMap

internal class SnapshotStateMapKeysIterator<K, V>(
  map: SnapshotStateMap<K, V>,
  iterator: Iterator<Map.Entry<K, V>>
) : SnapshotStateMapEntryIterator<K, V>(map, iterator), MutableIterator<K> {
  override fun next(): K {
    val entry = nextEntry ?: throw IllegalStateException()
    advance()
    return entry.key
  }
}
