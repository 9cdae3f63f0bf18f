/*
 * Routes one-argument callbacks by kind: deleting a session's event rows, forwarding an analytics
 * event, calling a Boolean callback, placing a child at the origin, or reacting to loaded booking
 * data on a web view screen. For booking data, only a successful resource is acted on. It updates
 * the fragment's stored date of birth, sends analytics events depending on the data and saved
 * preferences, and may refresh the current booking and post a theme change. Finally it marks the
 * post-login section visible.
 */
package unnamed

import android.util.Pair
import androidx.compose.ui.layout.Placeable
import androidx.room.util.getTotalChangedRows
import androidx.sqlite.SQLiteConnection
import com.callarix.block_common_models.SharedEvents
import com.callarix.block_common_models.booking.BookingData
import com.callarix.flow_storage.pref.SharedPrefUtils
import com.callarix.flow_storage.provider.BookingProvider
import com.callarix.holidays.ui.activity.MainActivity
import com.callarix.ui_webviewkit.ui.fragment.WebViewFragment
import com.callarix.ui_webviewkit.utils.Resource
import org.greenrobot.eventbus.EventBus

class LambdaDispatcher(
    val target: Any,
    val kind: Int,
) : (Any) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any): Any? = when (kind) {
        // Kind 0 returns the number of rows deleted; the other kinds return Unit.
        0 -> deleteSessionEvents(target as String, p1 as SQLiteConnection)
        1 -> (target as MainActivity).invoke(p1 as Pair<String, HashMap<Any, Any>>)
        2 -> (target as (Boolean) -> Unit).invoke(p1 as Boolean)
        3 -> (target as Placeable).invoke(p1 as Placeable.PlacementScope)
        else -> (target as WebViewFragment).invoke(p1 as Resource<BookingData>)
    }
}

private fun WebViewFragment.invoke(resource: Resource<BookingData>) {
    // Any resource that is not Success is ignored.
    if (resource is Resource.Success) {
        handleBookingDataSuccess(resource.response)
    }
}

private fun WebViewFragment.handleBookingDataSuccess(data: BookingData?) {
    // Null data changes nothing, including the post-login visibility flag.
    data?.let {
        bookingSummaryDob = it.dateOfBirth

        if (it.isMyJet2 == true) {
            firebaseAnalyticsHelper.sendAnalyticsForMyJet2Holidays(it)
        }

        // The match is exact, so "yes" or "YES" sends no popup event, and a null booking reference
        // skips it too.
        if (it.optionSelected == "Yes") {
            it.bookingReference?.let { bookingRef ->
                firebaseAnalyticsHelper.sendFirebaseBookingEvent(
                    "popup_booking_save",
                    bookingRef,
                    it,
                    "manual",
                    firebaseAnalyticsHelper
                )
            }
        }

        val allBookings = BookingProvider.getAllBooking()
        // This event is sent only when more than one booking is stored.
        if (allBookings.isNotEmpty() && allBookings.size > 1) {
            it.bookingReference?.let { bookingRef ->
                firebaseAnalyticsHelper.sendFirebaseBookingEvent(
                    "booking_saved",
                    bookingRef,
                    it,
                    "manual",
                    firebaseAnalyticsHelper
                )
            }
        }

        if (SharedPrefUtils.getPref("save_bookings", false)) {
            firebaseAnalyticsHelper.setMMBLoginEvents(it)
        }

        if (
            SharedPrefUtils.getPref(
                "holiday_date_change_booking_updated",
                false
            )
        ) {
            bookingProviderViewModel.currentBooking =
                bookingProviderViewModel.getBookingByBookingReference(
                    it.bookingReference
                )
        }

        if (isVisible) {
            EventBus.getDefault().post(
                SharedEvents.SetTheme(BookingProvider.getHolidayType(it))
            )
        }

        mmbAfterLoginVisible = true
    }
}

private fun MainActivity.invoke(pair: Pair<String, HashMap<Any, Any>>) {
    firebaseAnalyticsHelper.sendFirebaseEvent(
        pair.first, pair.second,
    )
}

private fun deleteSessionEvents(sessionId: String, sqliteConnection: SQLiteConnection): Int {
    val statement = sqliteConnection.prepare(
        "DELETE FROM events WHERE sessionId = ?"
    )
    try {
        // Binds to the first placeholder, since SQLite parameter indexes start at 1.
        statement.bindText(1, sessionId)
        statement.step()
        return getTotalChangedRows(
            sqliteConnection
        )
    } finally {
        // The statement is closed even when binding or stepping throws, so it is not left open on
        // the connection.
        statement.close()
    }
}

private fun Placeable.invoke(placementScope: Placeable.PlacementScope) {
    with(placementScope) {
        this@invoke.place(0, 0)
    }
}
