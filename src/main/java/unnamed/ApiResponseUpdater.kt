/*
 * Updates the apiValue and updatedAt columns of the api_response_table rows whose apiKey matches,
 * using the given SQLite connection.
 */
package unnamed

import androidx.sqlite.SQLiteConnection

class ApiResponseUpdater(
  private val apiValue: String?,
  private val apiKey: String,
  private val updatedAt: Long?,
) : (SQLiteConnection) -> Unit {

  override fun invoke(connection: SQLiteConnection) {
    val statement = connection.prepare(
      "UPDATE api_response_table SET apiValue = ?, updatedAt = ? WHERE apiKey =?"
    )
    try {
      // Nullable values bind SQL NULL explicitly. Indexes start at 1 and follow the placeholder
      // order in the statement.
      if (apiValue == null) statement.bindNull(1) else statement.bindText(1, apiValue)
      if (updatedAt == null) statement.bindNull(2) else statement.bindLong(2, updatedAt)
      statement.bindText(3, apiKey)
      statement.step()
    } finally {
      // The statement is closed even when binding or step throws.
      statement.close()
    }
  }
}
