/*
 * One of two functions, chosen by type. Type 0 sets a semantics content description to the key.
 * Any other type reads the long value stored for that key in the Preference table through the
 * given connection. It returns that value, or null both when no row matches and when the column
 * holds SQL NULL.
 */
package unnamed

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.sqlite.SQLiteConnection

class PreferenceLongLookup(val key: String, val type: Int) : (Any?) -> Any?
{
    override fun invoke(p1: Any?): Any? = when(type)
    {
        // The semantics branch returns Unit. The database branch returns a nullable Long.
        0 ->
        {
            p1 as SemanticsPropertyReceiver
            p1.contentDescription = key
            Unit
        }
        else ->
        {
            p1 as SQLiteConnection
            // The key is bound to the placeholder rather than pasted into the SQL text. The
            // backticks quote the column name key.
            val _sql = "SELECT long_value FROM Preference where `key`=?"
            val _stmt = p1.prepare(_sql)
            try
            {
                var _argIndex = 1
                _stmt.bindText(_argIndex, key)
                val _result: Long?
                if (_stmt.step())
                {
                    // Only the first row is read. Any further rows with the same key are ignored.
                    val _tmp: Long?
                    if (_stmt.isNull(0))
                    {
                        _tmp = null

                    } else
                    {
                        _tmp = _stmt.getLong(0)
                    }
                    _result = _tmp
                } else
                {
                    _result = null
                }
                _result
            } finally
            {
                // The statement is closed even when binding or stepping throws.
                _stmt.close()
            }
        }
    }
}
