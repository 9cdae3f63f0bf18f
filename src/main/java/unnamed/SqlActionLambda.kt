/*
 * Runs one of three single-argument actions picked by kind, with first and second cast to the
 * types that branch expects. Kind 0 executes an SQL statement, kind 1 converts a size to pixels,
 * and any other kind inserts a work tag through the DAO.
 */
package unnamed

import androidx.compose.runtime.MutableState
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.unit.IntSize
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import androidx.work.impl.model.WorkTag
import androidx.work.impl.model.WorkTagDao_Impl

/**
 * Multi-purpose lambda selected by [kind]: runs an SQL statement bound to a set of strings,
 * stores a [DpSize] converted to pixels as an [IntSize], or inserts a [WorkTag].
 */
class SqlActionLambda(
    private val kind: Int,
    private val first: Any,
    private val second: Any
) : (Any) -> Any {
    override fun invoke(p1: Any): Any {
        when (kind) {
            0 -> {
                val _sql = first as String
                val ids = second as Set<String>
                val _connection = p1 as SQLiteConnection
                val _stmt: SQLiteStatement = _connection.prepare(_sql)
                try {
                    // SQLite parameters are 1-based, so a set of three ids binds them to positions
                    // 1, 2 and 3, in the set's iteration order.
                    var _argIndex: Int = 1
                    for (_item: String in ids) {
                        _stmt.bindText(_argIndex, _item)
                        _argIndex++
                    }
                    _stmt.step()
                } finally {
                    _stmt.close()
                }
                return Unit
            }
            1 -> {
                val density = first as Density
                val intSize = second as MutableState<IntSize>
                val size = p1 as DpSize
                // roundToPx rounds to the nearest pixel: at density 2.5, a width of 10.3 dp gives
                // 25.75 and stores 26.
                val width: Int = with(density) { size.width.roundToPx() }
                val height: Int = with(density) { size.height.roundToPx() }
                intSize.value = IntSize(width, height)
                return Unit
            }
            else -> {
                val dao = first as WorkTagDao_Impl
                val entity = second as WorkTag
                val _connection = p1 as SQLiteConnection
                dao.b.insert(_connection, entity)
                return Unit
            }
        }
    }
}
