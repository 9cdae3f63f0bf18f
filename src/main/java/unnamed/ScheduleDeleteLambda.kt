/*
 * Packs two unrelated lambdas chosen by idx. With idx 0 it deletes every schedule whose group
 * equals the target string on the given SQLite connection; with any other idx it asks the target
 * drag-and-drop scope to start a transfer at the given offset.
 */
package unnamed

import androidx.compose.foundation.draganddrop.DragAndDropStartDetectorScope
import androidx.compose.ui.geometry.Offset
import androidx.sqlite.SQLiteConnection
import kotlin.jvm.functions.Function1

class ScheduleDeleteLambda(val target: Any?, val idx: Int) : Function1<Any?, Any?> {

    override fun invoke(p1: Any?): Any? =
        when(idx) {
            0 -> {
                val group = target as String
                val connection = p1 as SQLiteConnection
                val statement = connection.prepare("DELETE FROM schedules WHERE `group` = ?")
                try {
                    statement.bindText(1, group)
                    statement.step()
                } finally {
                    // Runs even if binding or stepping throws.
                    statement.close()
                }
                Unit
            }
            else -> {
                (target as DragAndDropStartDetectorScope).requestDragAndDropTransfer(p1 as Offset)
                Unit
            }
        }
}
