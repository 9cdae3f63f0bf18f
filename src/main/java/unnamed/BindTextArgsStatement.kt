/*
 * Prepares the SQL on the given connection, binds each string argument as text in iteration order,
 * steps it once, and closes the statement even when binding or stepping throws.
 */
package unnamed

import androidx.sqlite.SQLiteConnection

internal class BindTextArgsStatement(
    private val sql: String,
    private val args: Collection<String>
) : (SQLiteConnection) -> Unit {
    override fun invoke(connection: SQLiteConnection) {
        val statement = connection.prepare(sql)
        try {
            // Binding indexes start at 1.
            var index = 1
            for (arg in args) {
                statement.bindText(index, arg)
                index++
            }
            statement.step()
        } finally {
            statement.close()
        }
    }
}
