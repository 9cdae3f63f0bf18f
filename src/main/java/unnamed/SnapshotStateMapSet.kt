/*
 * Base for MutableSet views over a SnapshotStateMap; clear, isEmpty and size delegate to the map,
 * so clearing the set clears the map.
 */
package unnamed

import androidx.compose.runtime.snapshots.SnapshotStateMap

abstract class SnapshotStateMapSet<K : Any?, V : Any?, E : Any?>(val map: SnapshotStateMap<K, V>) : MutableSet<E> {
    override fun clear() {
        map.clear()
    }

    override fun isEmpty(): Boolean {
        return map.isEmpty()
    }

    override val size: Int
        get() = map.size
}
