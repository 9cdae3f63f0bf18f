/*
 * Sets apiValue and updatedAt on the api_response_table rows whose apiKey matches, and binds SQL
 * NULL for either value when it is null.
 */
package unnamed

import androidx.sqlite.SQLiteConnection

class ApiResponseUpdater2(val apiValue: String?, val apiKey: String, val updatedAt: Long?) : Function1<SQLiteConnection, Unit> {
    override fun invoke(it: SQLiteConnection) {

        val _stmt = it.prepare("UPDATE api_response_table SET apiValue = ?, updatedAt = ? WHERE apiKey =?")
        try {
            if (apiValue == null) _stmt.bindNull(1) else _stmt.bindText(1, apiValue)
            if (updatedAt == null) _stmt.bindNull(2) else _stmt.bindLong(2, updatedAt)
            _stmt.bindText(3, apiKey)
            _stmt.step()
        } finally {
            // This runs in finally, so the statement is released even if a bind or the step
            // throws.
            _stmt.close()
        }
    }
}
