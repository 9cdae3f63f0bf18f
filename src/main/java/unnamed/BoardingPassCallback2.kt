/*
 * Runs one of six unrelated actions through a single Function1, casting target and the argument to
 * whatever that action needs. Kinds 0, 1 and 4 run for their side effects and return Unit. Kind 2
 * returns a line index and kind 3 returns a new dispose object. Every other kind deletes
 * WorkProgress rows.
 */
package unnamed

import androidx.compose.foundation.lazy.grid.LazyGridSpanLayoutProvider
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SnapshotMutableFloatStateImpl
import androidx.sqlite.SQLiteConnection
import com.callarix.block_common_models.BoardingPassPassenger
import com.callarix.ui_dorvotia.fragment.`QRCameraFragmentKt$QRScannerScreen$lambda$5$0$$inlined$onDispose$1`
import com.callarix.ui_boardingpass.ui.fragment.BoardingPassImageFragment
import java.util.concurrent.ExecutorService

// Shared callback; kind selects which action runs on target
class BoardingPassCallback2(
    val target: Any?,
    val kind: Int
) : Function1<Any?, Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p0: Any?): Any? {
        return when (kind) {
            0 -> {
                val fragment = target as BoardingPassImageFragment
                val passenger = p0 as BoardingPassPassenger
                // The index is -1 when the passenger is not in the list and null when passengers
                // is null. The adapter is told before the busy dialog closes.
                fragment.boardingPassAdapter.notifyPassDownload(fragment.passengers?.indexOf(passenger))
                fragment.busyDialog.dismiss()
                Unit
            }
            1 -> {
                (target as MutableState<String>).value = p0 as String
                Unit
            }
            2 -> (target as LazyGridSpanLayoutProvider).getLineIndexOfItem(p0 as Int)
            // Only builds the dispose object around the executor and hands it back; nothing is
            // disposed here.
            3 -> `QRCameraFragmentKt$QRScannerScreen$lambda$5$0$$inlined$onDispose$1`(target as ExecutorService)
            4 -> {
                (target as SnapshotMutableFloatStateImpl).floatValue = p0 as Float
                Unit
            }
            else -> {
                // Any kind outside 0 to 4 lands here, with target as the work spec id and the
                // argument as an open connection.
                val workSpecId = target as String
                val connection = p0 as SQLiteConnection
                val prepareStmt = connection.prepare("DELETE from WorkProgress where work_spec_id=?")
                // The finally block closes the statement even if binding or stepping throws. Index
                // 1 binds the query's single placeholder.
                try {
                    prepareStmt.bindText(1, workSpecId)
                    prepareStmt.step()
                } finally {
                    prepareStmt.close()
                }
                Unit
            }
        }
    }
}
