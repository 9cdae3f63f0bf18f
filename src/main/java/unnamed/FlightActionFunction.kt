/*
 * Dispatches on action to one of four callbacks, each casting the stored payload and the single
 * argument to the types that branch needs. The branches cancel a receive channel with a cause,
 * delete flight bookings by reference, post a checklist save result to the UI thread, or store a
 * Long on a seekable transition state. The file-wide suppression lets the code use members that
 * are normally hidden from this module.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import androidx.compose.animation.core.SeekableTransitionState
import androidx.room.util.getTotalChangedRows
import androidx.sqlite.SQLiteConnection
import com.callarix.flow_roomdb.dao.FlightBookingDao_Impl
import com.callarix.ui_homescreen.ui.fragment.InteractiveChecklistFragment
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.channels.cancelConsumed

class FlightActionFunction(
    val payload: Any?,
    val action: Int
) : Function1<Any?, Any?> {
    override fun invoke(cause: Any?): Any? {
        return when (action) {
            0 -> {
                    (payload as ReceiveChannel<*>).cancelConsumed(cause as Throwable?)
                Unit
            }
            1 -> {
                val bookingReference = payload as (String?)
                val connection = cause as (SQLiteConnection)
                val companion = FlightBookingDao_Impl.Companion
                // A null reference is bound as SQL NULL, and "=" never matches NULL, so the delete
                // then removes no rows and returns 0.
                connection.prepare("DELETE FROM flight_booking_table WHERE bookingReference=?").use { statement ->
                    if (bookingReference == null) {
                        statement.bindNull(1)
                    } else {

                        statement.bindText(1, bookingReference)
                    }
                    statement.step()
                    // Returns the number of rows the DELETE changed on this connection, for
                    // example 2 when two rows share the reference.
                    return getTotalChangedRows(connection)
                }
            }
            2 -> {
                    val interactiveChecklistFragment = payload as InteractiveChecklistFragment
                val it = cause as (Result<Map<String, Any>?>)
                // requireActivity throws if the fragment is detached. The save task runs later on
                // the main thread, so this branch returns before the save has run.
                interactiveChecklistFragment.requireActivity().runOnUiThread(
                        InteractiveChecklistSaveTask(it, interactiveChecklistFragment))
                Unit
            }
            else ->  {
                
                    (payload as SeekableTransitionState<*>).l = cause as (Long)
                Unit
            }
        }
    }
}
