/*
 * Sets apiValue and updatedAt on the my_jet2_native_pages_table rows matching apiKey. apiValue is
 * never null here, while a null updatedAt is bound as SQL NULL.
 */
package unnamed

import androidx.sqlite.SQLiteConnection

class NativePagesUpdater(val apiValue: String, val apiKey: String, val updatedAt: Long?) : Function1<SQLiteConnection, Unit> {
    override fun invoke(it: SQLiteConnection) {

        val _stmt = it.prepare("UPDATE my_jet2_native_pages_table SET apiValue = ?, updatedAt = ? WHERE apiKey =?")
        try {
            _stmt.bindText(1, apiValue)
            if (updatedAt == null) _stmt.bindNull(2) else _stmt.bindLong(2, updatedAt)
            _stmt.bindText(3, apiKey)
            _stmt.step()
        } finally {
            // The statement is released in finally even if a bind or the step fails.
            _stmt.close()
        }
    }
}
