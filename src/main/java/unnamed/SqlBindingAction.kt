/*
 * Prepares one SQL statement, binds firstValue to parameter 1 and each remaining value to
 * parameters 2, 3 and so on in the set's iteration order, runs one step, then closes the
 * statement.
 */
package unnamed

import androidx.sqlite.SQLiteConnection

class SqlBindingAction(
    private val sql: String,
    private val firstValue: String,
    private val remainingValues: Set<String>
) : (SQLiteConnection) -> Unit {
    override fun invoke(connection: SQLiteConnection) {
        val statement = connection.prepare(sql)
        try {
            statement.bindText(1, firstValue)
            // Remaining values are bound from index 2 onwards
            var index = 2
            for (value in remainingValues) {
                statement.bindText(index, value)
                index++
            }
            statement.step()
        } finally {
            // Runs even when a bind or step throws, so the statement is released.
            statement.close()
        }
    }
}
