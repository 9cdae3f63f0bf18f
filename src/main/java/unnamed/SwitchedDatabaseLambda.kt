/*
 * Three unrelated callbacks share one constructor, chosen by type. Type 0 runs one SQL statement
 * with text arguments. Type 1 handles a click at a character offset by calling a handler when a
 * "URL" annotation covers that offset. Any other type inserts a hub config entity through the
 * DAO's insert adapter on the given connection.
 */
package unnamed

import androidx.compose.ui.text.AnnotatedString
import androidx.sqlite.SQLiteConnection
import com.callarix.flow_roomdb.dao.MyJet2HubConfigDao_Impl
import com.callarix.flow_roomdb.entity.MyJet2HubEntity

class SwitchedDatabaseLambda(
    val type: Int,
    val sql: Any?,
    val bindArgs: Any?,
) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? = when (type) {
        0 -> {
            val (_sql, _bindArgs) = (sql as String to bindArgs as Collection<String>)
            val connection = p1 as SQLiteConnection
            val st = connection.prepare(_sql)
            try {
                // SQLite parameters are numbered from 1, so the arguments ["a", "b"] are bound to
                // placeholders 1 and 2.
                _bindArgs.forEachIndexed { index, s ->
                    st.bindText(index + 1, s)
                }
                // The statement is stepped once and the result is discarded, so any rows it would
                // return are not read.
                st.step()
            } finally {
                st.close()
            }
            Unit
        }

        1 -> {
            val (text, onClick) = sql as AnnotatedString to bindArgs as (() -> Unit)
            p1 as Int

            // The annotation's value is never read. Its presence at the offset alone triggers
            // onClick, and onClick runs once even when several annotations overlap.
            text.getStringAnnotations("URL", p1, p1).firstOrNull()?.let {
                onClick()
            }
            Unit
        }

        else -> {
            val (_this, myJet2HubEntity) = (sql as MyJet2HubConfigDao_Impl to bindArgs as MyJet2HubEntity)
            val connection = p1 as SQLiteConnection
            _this.insertAdapter.insert(connection, myJet2HubEntity)
            Unit
        }
    }
}
