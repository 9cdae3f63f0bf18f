/*
 * Acts as one of two callbacks, chosen by kind. With kind 0 it sets the captured text as a
 * semantics content description. With any other kind it treats the argument as a database
 * connection and looks up the stored work state for the work id held in text.
 */
package unnamed

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import androidx.work.WorkInfo
import androidx.work.impl.model.WorkTypeConverters

class ContentDescriptionOrWorkStateLambda(
    private val text: String,
    private  val kind: Int,
) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        return if (kind == 0) {
            (p1 as SemanticsPropertyReceiver).contentDescription = text
        } else {
            val connection: SQLiteConnection = p1 as SQLiteConnection
            val sql: String = "SELECT state FROM workspec WHERE id=?"
            val _stmt: SQLiteStatement = connection.prepare(sql)
            try {
                var _argIndex: Int = 1
                _stmt.bindText(_argIndex, text)
                val _result: WorkInfo.State?
                if (_stmt.step()) {
                    val _tmpState: Int?
                    if (_stmt.isNull(0)) {
                        _tmpState = null
                    } else {
                        _tmpState = _stmt.getLong(0).toInt()
                    }
                    if (_tmpState != null) {
                        _result = WorkTypeConverters.intToState(_tmpState)
                    } else {
                        _result = null
                    }
                } else {
                    _result = null
                }
                _result
            } finally {
                _stmt.close()
            }
        }
    }

}
