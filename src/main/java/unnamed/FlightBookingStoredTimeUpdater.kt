/*
 * Sets the stored time of the flight booking whose reference matches, using the SQLite connection
 * passed in when invoked.
 */
package unnamed

import androidx.sqlite.SQLiteConnection

/* Lambda callback */
class FlightBookingStoredTimeUpdater(
    private val storedTime: Long,
    private val bookingReference: String
) : Function1<Any?, Any?> {
    override fun invoke(it: Any?): Any {
        // Values are bound in placeholder order, time then reference, and the statement is closed
        // even if stepping fails.
        val stmt = (it as SQLiteConnection).prepare("UPDATE flight_booking_table SET bookingStoredTime =? WHERE bookingReference = ?")
        try {
            stmt.bindLong(1, storedTime)
            stmt.bindText(2, bookingReference)
            stmt.step()
        } finally {
            stmt.close()
        }
        return Unit
    }
}
