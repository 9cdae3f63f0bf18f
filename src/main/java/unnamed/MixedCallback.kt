/*
 * Sends one argument to one of four handlers chosen by kind, and payload supplies the target for
 * each branch.
 */
package unnamed

import androidx.compose.foundation.text.TextDragObserver
import androidx.compose.runtime.MutableState
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.input.pointer.positionChange
import androidx.room.util.getTotalChangedRows
import androidx.sqlite.SQLiteConnection
import com.callarix.holidays.ui.fragment.OfflineFragmentV2

class MixedCallback(val payload: Any?, val kind: Int) : (Any?) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?): Any? =
        when (kind) {
            // Binds SQL NULL when payload is null, and "= NULL" never matches, so no rows are
            // deleted; returns the changed-row count.
            0 -> (p1 as SQLiteConnection).run { prepare("DELETE FROM dorvotia_passenger_table WHERE bookingReference=?").use { stmt -> val bookingRef = payload as String?; if (bookingRef == null) stmt.bindNull(1) else stmt.bindText(1, bookingRef); stmt.step(); getTotalChangedRows(this) } }
            // Writing the state value lets Compose readers of this state pick up the new flag.
            1 -> { (payload as MutableState<Boolean>).value = p1 as Boolean; Unit }
            2 -> { (payload as OfflineFragmentV2).itemList = p1 as List<Nothing>; Unit }
            else -> { val observer = payload as TextDragObserver; val change = p1 as PointerInputChange; observer.onDrag(change.positionChange()); change.consume(); Unit }
        }
}
