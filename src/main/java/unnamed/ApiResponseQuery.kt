/*
 * Acts as one function with two behaviours chosen by mode. Mode 0 tests a string for the key
 * prefix. Every other mode reads, through the given SQLite connection, the api_response_table row
 * whose apiKey equals the key and builds an ApiResponseEntity from it. A value of the wrong type
 * for the mode makes the cast throw.
 */
package unnamed

import androidx.room.util.getColumnIndexOrThrow
import androidx.sqlite.SQLiteConnection
import com.callarix.flow_roomdb.entity.ApiResponseEntity

class ApiResponseQuery(private val key: String, private val mode: Int) : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? {
        return when (mode) {
            // Checks whether the given string starts with the key
            0 -> (value as String).startsWith(key)
            // Loads the stored API response for the key, or null if there is none
            else -> {
                val connection = value as SQLiteConnection
                var result: ApiResponseEntity? = null
                // The key is bound as a parameter, not joined into the SQL text.
                val statement = connection.prepare("SELECT * FROM api_response_table WHERE apiKey = ?")
                try {
                    statement.bindText(1, key)
                    // Columns are found by name, so their order in the table does not matter; a
                    // missing column throws.
                    val apiKeyIndex = getColumnIndexOrThrow(statement, "apiKey")
                    val apiValueIndex = getColumnIndexOrThrow(statement, "apiValue")
                    val updatedAtIndex = getColumnIndexOrThrow(statement, "updatedAt")
                    // Only the first row is read; with no match, result stays null.
                    if (statement.step()) {
                        val apiKey = statement.getText(apiKeyIndex)
                        // apiValue and updatedAt may be NULL and map to null, while apiKey is read
                        // without a null check.
                        val apiValue = if (statement.isNull(apiValueIndex)) null else statement.getText(apiValueIndex)
                        val updatedAt = if (statement.isNull(updatedAtIndex)) null else statement.getLong(updatedAtIndex)
                        result = ApiResponseEntity(apiKey, apiValue, updatedAt)
                    }
                } finally {
                    // The statement is closed even when binding or reading throws.
                    statement.close()
                }
                result
            }
        }
    }
}
