/*
 * Holds three unrelated one-argument callbacks selected by id, with instance fixed at construction
 * and p1 supplied at call time. Id 0 deletes a booking's checklist rows on the given SQLite
 * connection. Id 1 wraps a flow row overflow state and its content into a composable lambda. Any
 * other id handles the result of a booking removal in the home screen fragment: it logs analytics
 * and prunes the view model's booking list. Every branch casts without checking, so callers must
 * pair the id with matching argument types.
 */
package unnamed

import androidx.compose.foundation.layout.FlowLayoutOverflowState
import androidx.compose.foundation.layout.`FlowRowOverflow$Companion$a`
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import com.callarix.flow_storage.mapper.SingleAppBooking
import com.callarix.ui_homescreen.ui.fragment.HPBSFragment

class BookingRemovalFunction(private val instance: Any, private val id: Int) :
    Function1<Any?, Any> {
    override fun invoke(p1: Any?): Any {
        when (id) {
            0 -> {
                // Deletes the checklist entries of the booking
                val bookingReference = instance as String
                val connection = p1 as SQLiteConnection
                val stmt: SQLiteStatement = connection.prepare(
                    "DELETE FROM checklist_table WHERE bookingReference = ?"
                )
                // The finally block closes the prepared statement even when binding or stepping
                // throws, so no statement is left open on the connection.
                try {
                    // SQLite parameter indexes start at 1, so the single ? placeholder is index 1.
                    var _argIndex: Int = 1
                    stmt.bindText(_argIndex, bookingReference)
                    // A DELETE returns no rows, so a single step runs it to completion, and its
                    // boolean result is ignored.
                    stmt.step()
                } finally {
                    stmt.close()
                }
                return Unit
            }

            1 -> {
                // Builds the overflow indicator content for the given flow row state
                val content = instance as Function3<*, *, *, *>
                return composableLambdaInstance(
                    -982932461,
                    true,
                    `FlowRowOverflow$Companion$a`(p1 as FlowLayoutOverflowState, content)
                )
            }

            else -> {
                val fragment = instance as HPBSFragment
                val pair = p1 as Pair<SingleAppBooking, Boolean>
                // Only a confirmed removal, where second is true, does anything; a false pair
                // returns Unit with no effect.
                if (pair.second) {
                    val booking = pair.first
                    // The !! operators throw NullPointerException if the booking reference or
                    // either flight date is missing, and this happens before the list is touched.
                    fragment.getFirebaseAnalyticsHelper().removeBookingEvent(
                        "true",
                        booking.bookingReference!!,
                        booking.holidayBookingData?.flightSummary?.outbound?.localDepartureDateTime!!,
                        booking.holidayBookingData?.flightSummary?.inbound?.localArrivalDateTime!!
                    )
                    // The list is pruned only when the removed booking is the one the fragment
                    // currently shows.
                    if (booking.bookingReference == fragment.booking?.bookingReference) {
                        // removeAll drops every entry in the view model's list that the predicate
                        // built from this booking matches.
                        fragment.getViewModel().getAllBooking().removeAll(
                            BookingPredicate(booking, 2) as (SingleAppBooking) -> Boolean
                        )
                        fragment.getViewModel().checkTradeBooking()
                        // If no bookings are left, the fragment backs out of the screen; otherwise
                        // it redraws with the remaining data.
                        if (fragment.getViewModel().getAllBooking().isEmpty()) {
                            val activity = fragment.activity
                            activity?.onBackPressed()
                        } else {
                            fragment.refreshBookingData()
                        }
                    }
                }
                return Unit
            }
        }
    }
}
