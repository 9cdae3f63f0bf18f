/*
 * Runs one parameterized UPDATE on the given SQLite connection, setting bookingStoredTime on rows
 * whose bookingReference matches; use closes the statement afterwards.
 */
package unnamed

import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement

class BookingStoredTimeUpdate(private val storedTime: Long, private val bookingReference: String) : (Any?) -> Unit {
    override fun invoke(connection: Any?) {
        (connection as SQLiteConnection).prepare("UPDATE booking_table SET bookingStoredTime =? WHERE bookingReference = ?").use { statement: SQLiteStatement ->
            statement.bindLong(1, storedTime)
            statement.bindText(2, bookingReference)
            statement.step()
        }
    }
}
