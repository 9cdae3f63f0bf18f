/*
 * Dispatches on kind to one of three actions, each reading first and second as different types. It
 * runs a SQL statement with text bindings, writes an entity through a DAO, or handles a cut in a
 * text context menu.
 */
package unnamed

import androidx.compose.foundation.text.contextmenu.data.TextContextMenuSession
import androidx.sqlite.SQLiteConnection

import com.callarix.flow_roomdb.dao.MyJet2NativePagesDao_Impl
import com.callarix.flow_roomdb.entity.MyJet2NativePagesEntity

class DatabaseActionDispatcher(
    private val kind: Int,
    private val first: Any?,
    private val second: Any?
) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        return when (kind) {
            0 -> {
                val sql = first as String
                val bindings = second as List<String>
                val connection = p1 as SQLiteConnection
                val statement = connection.prepare(sql)
                try {
                    // Bindings fill placeholders in list order starting at index 1. A single step
                    // runs the statement, and any rows it yields are ignored.
                    for ((index, binding) in bindings.withIndex()) {
                        statement.bindText(index + 1, binding)
                    }
                    statement.step()
                } finally {
                    statement.close()
                }
                Unit
            }
            1 -> MyJet2NativePagesDao_Impl.writeEntity(
                first as MyJet2NativePagesDao_Impl,
                second as MyJet2NativePagesEntity,
                p1 as SQLiteConnection
            )
            else -> {
                val onCut = first as (() -> Unit)
                val onCommit = second as (() -> Boolean)?
                val session = p1 as TextContextMenuSession
                onCut()
                // The session closes when there is no commit callback or when it returns true; a
                // false result leaves the menu open.
                if (onCommit == null || onCommit()) {
                    session.close()
                }
                Unit
            }
        }
    }
}
