/*
 * Updates the apiValue and updatedAt columns of the api_response_table row whose apiKey matches,
 * using the given connection; the statement is prepared, bound, stepped once and closed in the
 * finally block even if a step throws.
 */
package unnamed

import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement

internal class ApiResponseUpdate(
   private val apiValue: String?,
   private val apiKey: String,
   private val updatedAt: Long?
) : Function1<SQLiteConnection, Unit> {
   override fun invoke(connection: SQLiteConnection): Unit {
      val statement: SQLiteStatement = connection.prepare("UPDATE api_response_table SET apiValue = ?, updatedAt = ? WHERE apiKey =?")

      try {
         // Null fields are bound as SQL NULL, so the column is cleared rather than left unchanged.
         if (apiValue == null) {
            statement.bindNull(1)
         } else {
            statement.bindText(1, apiValue)
         }
         if (updatedAt == null) {
            statement.bindNull(2)
         } else {
            statement.bindLong(2, updatedAt)
         }
         statement.bindText(3, apiKey)
         statement.step()
      } finally {
         statement.close()
      }

      return Unit
   }
}
