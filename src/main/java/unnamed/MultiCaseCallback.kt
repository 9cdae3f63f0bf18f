/*
 * One-argument callback that dispatches on caseKind to seven unrelated actions, casting the
 * captured value and the argument to the types each case expects. Cases 0, 1 and 5 store a layout
 * width, set a content description or forward a string. Case 2 is a predicate that matches
 * bookings by reference. Cases 3, 4 and the default react to booking removal, inbox visibility and
 * booking-load results on their fragments. Every case except 2 returns Unit, so only case 2's
 * result carries meaning.
 */
package unnamed

import androidx.compose.runtime.MutableState
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import com.callarix.airship.utils.Utility
import com.callarix.block_common_models.booking.BookingData
import com.callarix.flow_storage.mapper.SingleAppBooking
import com.callarix.flow_storage.pref.SharedPrefUtils
import com.callarix.flow_storage.provider.BookingProvider
import com.callarix.holidays.ui.fragment.InboxMessageListFragment
import com.callarix.holidays.ui.fragment.SearchVibeWebViewFragment
import com.callarix.ui_homescreen.ui.fragment.HomePanelFragment
import com.callarix.ui_webviewkit.utils.Resource

class MultiCaseCallback(
    private val capturedValue: Any?,
    private val caseKind: Int,
) : (Any?) -> Any? {
    override fun invoke(arg: Any?): Any? {
        when (caseKind) {
            0 -> {
                val state = capturedValue as MutableState<Int>
                val coordinates = arg as LayoutCoordinates
                // Stores the measured width in pixels, so a node laid out 320 px wide sets the
                // state to 320.
                state.value = coordinates.size.width
                return Unit
            }
            1 -> {
                val receiver = arg as SemanticsPropertyReceiver
                receiver.contentDescription = capturedValue as String
                return Unit
            }
            2 -> {
                // Returns true when both bookings share a reference, and two null references also
                // compare equal.
                return (arg as SingleAppBooking).bookingReference == (capturedValue as SingleAppBooking).bookingReference
            }
            3 -> {
                val fragment = capturedValue as HomePanelFragment
                val pair = arg as Pair<*, *>
                // The pair carries a booking and a Boolean flag, and nothing happens unless the
                // flag is true.
                if (pair.second as Boolean) {
                    val booking = pair.first as SingleAppBooking
                    val firebaseAnalyticsHelper = fragment.firebaseAnalyticsHelper
                    // These non-null assertions throw if the booking lacks a reference, an
                    // outbound departure time or an inbound arrival time, and this happens before
                    // the analytics event is sent.
                    val bookingReference = booking.bookingReference!!
                    val localDepartureDateTime = booking.holidayBookingData?.flightSummary?.outbound?.localDepartureDateTime!!
                    val localArrivalDateTime = booking.holidayBookingData?.flightSummary?.inbound?.localArrivalDateTime!!
                    firebaseAnalyticsHelper.removeBookingEvent("true", bookingReference, localDepartureDateTime, localArrivalDateTime)
                    // Only removing the booking currently shown changes the shared booking list.
                    // Removing any other booking only logs the event.
                    if (booking.bookingReference == fragment.currentBooking?.bookingReference) {
                        val bookingProvider = BookingProvider.INSTANCE
                        // Drops entries from the process-wide booking list using a predicate built
                        // from this booking with kind 2, then re-runs the trade-booking check on
                        // the entries that remain.
                        bookingProvider.allBooking.removeAll(WebViewLiveDataHandler(booking, 2))
                        bookingProvider.checkTradeBooking()
                        // With no bookings left the host activity goes back. Otherwise the
                        // fragment reloads its current booking.
                        if (bookingProvider.allBooking.isNullOrEmpty()) {
                            fragment.activity?.onBackPressed()
                        } else {
                            fragment.refreshCurrentBooking()
                        }
                    }
                }
                return Unit
            }
            4 -> {
                val fragment = capturedValue as InboxMessageListFragment
                // reservedFlag makes the impression event fire once: the first true argument sets
                // it, and later true arguments are ignored, as are all false ones.
                if (arg as Boolean && !fragment.reservedFlag) {
                    fragment.reservedFlag = true
                    val inboxAnalytics = fragment.inboxAnalytics
                    val inboxSettingState = InboxMessageListFragment.getInboxSettingState()
                    val myJet2LoginState = InboxMessageListFragment.getMyJet2LoginState()
                    // The referral lookup passes homepage as its default, and each unset name
                    // below falls back to the literal string null.
                    val anyToString = SharedPrefUtils.getPref("INBOX_PAGE_REFERRAL", "homepage").toString()
                    val inboxAJOActivityName = Utility.inboxAJOActivityName ?: "null"
                    val inboxAJOPlacementName = Utility.inboxAJOPlacementName ?: "null"
                    val inboxAJOTreatmentName = Utility.inboxAJOTreatmentName ?: "null"
                    val inboxAJOOfferName = Utility.inboxAJOOfferName ?: "null"
                    val allMessagesExperienceName = Utility.inboxAJOAllMessagesExperienceName ?: "null"
                    inboxAnalytics.inboxAnalyticEvent("all_messages", "inbox_screen", "inbox_tab", "impression", inboxSettingState, myJet2LoginState, anyToString, "jet2", inboxAJOActivityName, inboxAJOPlacementName, inboxAJOTreatmentName, inboxAJOOfferName, allMessagesExperienceName)
                }
                return Unit
            }
            5 -> {
                (capturedValue as (String) -> Unit).invoke(arg as String)
                return Unit
            }
            else -> {
                val fragment = capturedValue as SearchVibeWebViewFragment
                val resource = arg as Resource<*>
                val companion = SearchVibeWebViewFragment.Companion
                // Only a successful resource with a non-null BookingData body sends events. Every
                // other result is ignored.
                if (resource is Resource.Success) {
                    val response = resource.response as BookingData?
                    if (response != null) {
                        if ((resource.response as BookingData?)?.isMyJet2 == true) {
                            fragment.firebaseAnalyticsHelper.sendAnalyticsForMyJet2Holidays(response)
                        }
                        // A Yes option sends popup_booking_save for that booking reference.
                        if (response.optionSelected == "Yes") {
                            val bookingReference = response.bookingReference
                            if (bookingReference != null) {
                                fragment.firebaseAnalyticsHelper.sendFirebaseBookingEvent("popup_booking_save", bookingReference, response, "manual", fragment.firebaseAnalyticsHelper)
                            }
                        }
                        // booking_saved is sent only when the shared list holds at least two
                        // bookings, so with a single stored booking only the Yes event can fire.
                        if (BookingProvider.INSTANCE.allBooking.isNotEmpty() && BookingProvider.INSTANCE.allBooking.size > 1) {
                            val bookingReference = response.bookingReference
                            if (bookingReference != null) {
                                fragment.firebaseAnalyticsHelper.sendFirebaseBookingEvent("booking_saved", bookingReference, response, "manual", fragment.firebaseAnalyticsHelper)
                            }
                        }
                    }
                }
                return Unit
            }
        }
    }
}
