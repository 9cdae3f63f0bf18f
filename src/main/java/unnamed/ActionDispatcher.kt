/*
 * Packs three unrelated one-argument callbacks into one class. The integer mode given at
 * construction picks the branch, and each branch casts the two captured values and the call
 * argument to the types it needs. Mode 0 reacts to the outcome of removing a booking from a
 * summary fragment. Mode 1 runs one SQL statement with text parameters on a connection. Any other
 * mode sets an accessibility description. Captured values that don't match the mode fail with a
 * ClassCastException only when the callback is invoked.
 */
package unnamed

import android.view.View
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import com.callarix.block_common_models.SharedEvents
import com.callarix.block_common_models.hpbs.HPBSItem
import com.callarix.flow_storage.mapper.SingleAppBooking
import com.callarix.flow_storage.provider.BookingProvider
import com.callarix.ui_boardingpass.ui.fragment.BookingSummaryFragment
import androidx.sqlite.SQLiteConnection
import org.greenrobot.eventbus.EventBus

class ActionDispatcher(val mode: Int, val first: Any, val second: Any?) : Function1<Any?, Unit> {
    override fun invoke(value: Any?) {
        when(mode){
                    0 -> {
                        val fragment = first as BookingSummaryFragment
                        val booking = second as SingleAppBooking?
                        fragment.bookingsViewModel.removeBooking.removeObservers(fragment.viewLifecycleOwner)
                            // The empty-state text is updated before the success flag is checked,
                            // so it reflects the remaining bookings even when removal failed.
                            if (BookingProvider.getAllBooking().size == 0) fragment.viewBinding?.tvEmptyDesc?.visibility = View.VISIBLE
                            else fragment.viewBinding?.tvEmptyDesc?.visibility = View.GONE
                        // The argument is the removal success flag; a null or non-Boolean value
                        // throws here.
                        if (value as Boolean) {
                            BookingProvider.checkTradeBooking()
                            fragment.firebaseAnalyticsHelper.sendBookingsCountEvent(BookingProvider.getAllBooking().size)
                            fragment.firebaseAnalyticsHelper.trackCustomEvent("booking_remove", "booking", "your_bookings", "your_bookings", "remove_booking", booking?.holidayType?.bradNameForAnalytics.toString())
                                EventBus.getDefault().post(SharedEvents.OpenHomeAndRemoveBooking(fragment.removeBookingToastConfig))
                        }
                    }
                    1 -> {
                        val sql = first as String
                        val values = second as List<*>
                        val statement = (value as SQLiteConnection).prepare(sql)
                        try {
                            // SQLite parameter indexes start at 1, so the first list item binds to
                            // the first placeholder.
                            var index = 1
                            for (item in values) {
                                statement.bindText(index, item as String)
                                index++
                            }
                            statement.step()
                        } finally {
                            // Runs even when a bind or the step throws, so the prepared statement
                            // is always released.
                            statement.close()
                        }
                    }
                    else -> {
                        val item = first as HPBSItem
                        val text = second as String
                        (value as SemanticsPropertyReceiver).contentDescription = item.title + " " + text
                    }
                }
    }
}
