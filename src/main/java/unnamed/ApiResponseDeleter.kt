/*
 * Works as a two-mode function chosen by type. Mode 0 treats the argument as a SQLite connection
 * and deletes the api_response_table rows whose apiKey matches. Any other mode treats the argument
 * as a String and joins it onto apiKey.
 */
package unnamed

import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement

class ApiResponseDeleter(private val apiKey: String, private val type: Int) : (Any?) -> Any {
    override fun invoke(p1: Any?): Any = when (type) {
        0 -> {
            val `$connection` = p1 as SQLiteConnection
            run {
                val _stmt: SQLiteStatement =
                    `$connection`.prepare("DELETE FROM api_response_table WHERE apiKey = ?")
                // Closing in finally releases the statement even if binding or stepping throws.
                try {
                    var _argIndex: Int = 1
                    _stmt.bindText(_argIndex, apiKey)
                    _stmt.step()
                } finally {
                    _stmt.close()
                }
            }
            Unit
        }
        else -> {
            val line = p1 as String
            // For example, apiKey "a" and line "b" give "ab".
            apiKey + line
        }
    }
}
