package unnamed

import android.animation.Animator
import androidx.room.util.getTotalChangedRows
import androidx.sqlite.SQLiteConnection
import com.callarix.flow_roomdb.dao.BookingDao_Impl

class ExpiredBookingDeleter(
    val action: Int
) : Function1<Any?, Any?> {
    override fun invoke(plate: Any?): Any? {
        // Action 0 only checks that the argument is an Animator and returns Unit; any other action
        // treats it as an SQLiteConnection.
        when (action) {
            0 -> {
                plate as Animator
                return Unit
            }
            else -> {
                plate as (SQLiteConnection)
                val key = BookingDao_Impl.Companion
                // departureDateTime holds epoch milliseconds, so UTC now is turned into
                // milliseconds too. Removes every booking departing at or before that point; the
                // result is the count of deleted rows.
                plate.prepare("DELETE FROM booking_table WHERE departureDateTime <= strftime('%s','now') * 1000").use { statement ->
                    statement.step()
                    return getTotalChangedRows(plate)
                }
            }
        }
    }
}
