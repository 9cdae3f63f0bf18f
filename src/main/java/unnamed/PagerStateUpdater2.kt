package unnamed

import androidx.compose.runtime.snapshots.SnapshotIdSet
import com.urbanairship.android.layout.environment.State

// kind selects which of the two updates this instance performs
class PagerStateUpdater2(private val kind: Int) : (Any?) -> Any? {

    /**
     * Kind 0 returns a completed copy of the pager state. A state that is not State.Pager throws
     * ClassCastException.
     */
    override fun invoke(state: Any?): Any? = when (kind) {
        0 -> (state as State.Pager).copy(completed = true)
        else -> {
            // Snapshot observer that ignores the given ids
            state as SnapshotIdSet
            Unit
        }
    }
}
