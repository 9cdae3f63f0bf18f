/*
 * Runs one of six callbacks, chosen by the id given at construction. Each callback casts the
 * stored target and the incoming argument to the types it expects. The callbacks set Compose
 * string state, delete a cached API response by key, pass a scroll delta to a lazy grid, send
 * booking analytics from a web modal, fill a shared list reference, and dismiss a busy dialog when
 * a page loads.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.runtime.MutableState
import androidx.sqlite.SQLiteConnection
import com.callarix.block_common_models.flightsBooking.FlightBookingResponse
import com.callarix.holidays.ui_myjet2_account.ui.MyJet2WebModalFragment
import com.callarix.ui_webviewkit.event.WebEvents
import com.callarix.ui_webviewkit.ui.activity.WebContentModelActivity
import com.callarix.ui_webviewkit.utils.Resource
import kotlin.jvm.internal.Ref

class BookingActionDispatcher(
    private val target: Any?,
    private val __methodId: Int
) : Function1<Any?, Any?> {

    override fun invoke(p1: Any?): Any? {
        // Ids 0 to 4 each pick a fixed branch, and any other id falls to the web-event branch.
        // Every branch returns Unit except 2, which negates the delta going in and the result
        // coming out: a delta of 10f is passed as -10f, and a return of -10f comes back as 10f.
        return when (__methodId) {
            0 -> { (target as MutableState<String>).value = p1 as String
                Unit }
            1 -> { val p0 = target as String
                   val conn = p1 as SQLiteConnection
                   // Removes every row whose apiKey equals the target string, and the finally
                   // block closes the statement even when binding or stepping throws.
                   val stmt = conn.prepare("DELETE FROM api_response_table WHERE apiKey =?")
                   try {
                       stmt.bindText(1, p0)
                       stmt.step()
                   } finally {
                       stmt.close()
                   }
                   Unit }
            // onScroll is internal to the compose foundation module
            2 -> { -(target as LazyGridState).onScroll(-(p1 as Float)) }
            3 -> { val fragment = target as MyJet2WebModalFragment
                   val p0 = p1 as Resource<*>
                   // Loading and error resources are ignored, and so is a null response. The three
                   // checks below run independently, so one response can send several events.
                   if (p0 is Resource.Success<*>) {
                       val response = p0.response as FlightBookingResponse?
                       if (response != null) {
                           if (response.isMyJet2 == true) {
                               fragment.firebaseAnalyticsHelper.sendAnalyticsForMyJet2Flight(response)
                           }
                           if (response.optionSelected == "Yes") {
                               val bookingRef = response.bookingReference
                               if (bookingRef != null) {
                                   val bookingType = response.bookingType
                                   if (bookingType != null) {
                                       fragment.firebaseAnalyticsHelper.sendFirebaseFlightBookingEvent("popup_booking_save", bookingRef, response, bookingType, fragment.firebaseAnalyticsHelper)
                                   }
                               }
                           }
                           val bookings = fragment.bookingProviderViewModel.value.getAllBooking()
                           // Fires only when more than one booking is stored, and like the popup
                           // event it needs both a booking reference and a booking type.
                           if (!bookings.isNullOrEmpty() && bookings.size > 1) {
                               val bookingRef = response.bookingReference
                               if (bookingRef != null) {
                                   val bookingType = response.bookingType
                                   if (bookingType != null) {
                                       fragment.firebaseAnalyticsHelper.sendFirebaseFlightBookingEvent("booking_saved", bookingRef, response, bookingType, fragment.firebaseAnalyticsHelper)
                                   }
                               }
                           }
                       }
                   }
                   Unit }
            // Replaces the list held by the shared reference, so any code holding the same Ref
            // sees the latest list.
            4 -> { (target as Ref.ObjectRef<List<Any?>>).element = p1 as List<Any?>
                Unit }
            else -> { val activity = target as WebContentModelActivity
                      val event = p1 as WebEvents
                      when (event) {
                          is WebEvents.PageLoaded -> {
                              // A loaded page that is a booking confirmation keeps the dialog
                              // showing, and any other event type is ignored.
                              if (event !is WebEvents.BookingConfirmationLoaded) {
                                  activity.busyDialog?.dismiss()
                              }
                          }
                          else -> {}
                      }
                      Unit }
        }
    }
}
