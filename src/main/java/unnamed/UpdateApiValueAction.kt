/*
 * Updates the stored value and timestamp of the customer_helper_visit_table rows that match
 * apiKey, through a prepared statement.
 */
package unnamed

import androidx.sqlite.SQLiteConnection

class UpdateApiValueAction(
    val apiValue: String,
    val apiKey: String,
    val updatedAt: Long?,
) : (SQLiteConnection) -> Unit {

    override fun invoke(connection: SQLiteConnection) {
        val statement = connection.prepare("UPDATE customer_helper_visit_table SET apiValue = ?, updatedAt = ? WHERE apiKey =?")
        try {
            statement.bindText(1, apiValue)
            // A null updatedAt is written as SQL NULL rather than a number.
            if (updatedAt == null) {
                statement.bindNull(2)
            } else {
                statement.bindLong(2, updatedAt)
            }
            statement.bindText(3, apiKey)
            // A single step is enough to execute the UPDATE, because the statement returns no
            // rows.
            statement.step()
        } finally {
            // Closing in finally releases the statement even when binding or stepping throws.
            statement.close()
        }
    }
}
