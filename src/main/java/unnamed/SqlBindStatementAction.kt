/*
 * Runs one SQL statement with its text arguments bound in order.
 */
package unnamed

import androidx.sqlite.SQLiteConnection

public class SqlBindStatementAction(
    private val sql: String,
    private val args: List<String>
) : (SQLiteConnection) -> Unit {

    override fun invoke(dbChannel: SQLiteConnection) {
        val statement = dbChannel.prepare(sql)
        try {
            // Bind indices are 1-based, so args ["x", "y"] fill the first and second placeholders.
            args.forEachIndexed { index, value ->
                statement.bindText(index + 1, value)
            }
            statement.step()
        } finally {
            statement.close()
        }
    }
}
