/*
 * Acts as a one-argument callback for three unrelated screens, with kind choosing the target's
 * type and what is done with the received value. Kind 0 sets up the hotel extras list and fills a
 * fresh adapter with the received list. Kind 1 stores a text layout result in a Compose state. Any
 * other kind sends flight booking analytics when a successful resource carries a booking response.
 * The casts are unchecked, so a target or argument of the wrong type throws ClassCastException.
 */
package unnamed

import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.TextLayoutResult
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager

import com.callarix.block_common_models.flightsBooking.FlightBookingResponse
import com.callarix.flow_storage.provider.BookingProvider
import com.callarix.holidays.ui.fragment.SearchFlightWebViewFragment
import com.callarix.holidays.ui_myjet2_account.ui.MyJet2BookingsFragment
import com.callarix.ui_homescreen.ui.adapter.HotelOverviewDataAdapter
import com.callarix.ui_homescreen.ui.fragment.HotelFragment
import com.callarix.ui_webviewkit.utils.Resource

class FragmentResultConsumer(
    private val target: Any,
    private val kind: Int,
) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        when (kind) {
            0 -> {
                val fragment = target as HotelFragment
                // A null list passes this cast but throws NullPointerException at refresh, and
                // only when viewBinding is not null; a null binding skips the whole setup.
                val result = p1 as ArrayList<*>?
                fragment.viewBinding?.apply {
                    rvHotelExtra.layoutManager = LinearLayoutManager(fragment.requireContext())
                    rvHotelExtra.itemAnimator = DefaultItemAnimator()
                    rvHotelExtra.setHasFixedSize(true)
                    // A new adapter is created and attached on every call, replacing any adapter
                    // set before.
                    val adapter = HotelOverviewDataAdapter(fragment)
                    rvHotelExtra.adapter = adapter
                    adapter.refresh(uncheckedCast(result!!))
                }
                return
            }

            1 -> {
                val state = target as MutableState<TextLayoutResult?>
                val layout = p1 as TextLayoutResult
                with(MyJet2BookingsFragment.Companion) {
                    state.value = layout
                }
                return
            }

            else -> {
                val fragment = target as SearchFlightWebViewFragment
                val result = p1
                with(SearchFlightWebViewFragment.Companion) {
                    // Resources that are not Success are ignored, and a Success whose response is
                    // null sends nothing.
                    if (result is Resource.Success<*>) {
                        val response = result.response as FlightBookingResponse?
                        if (response != null) {
                            // Only an explicit true for isMyJet2 sends the MyJet2 event; a null
                            // flag counts as false.
                            if ((result.response as FlightBookingResponse?)?.isMyJet2 == true) {
                                fragment.firebaseAnalyticsHelper.sendAnalyticsForMyJet2Flight(response)
                            }
                            // The popup save event needs optionSelected to be exactly "Yes",
                            // compared case-sensitively, and needs both a booking reference and a
                            // booking type; if either is null, the event is skipped without
                            // notice.
                            if (response.optionSelected == "Yes") {
                                response.bookingReference?.let {
                                    response.bookingType?.let { bookingType ->
                                        fragment.firebaseAnalyticsHelper.sendFirebaseFlightBookingEvent(
                                            "popup_booking_save",
                                            it,
                                            response,
                                            bookingType,
                                            fragment.firebaseAnalyticsHelper
                                        )
                                    }
                                }
                            }
                            // Whether booking_saved is sent depends only on size > 1: two stored
                            // bookings send it, and one or none do not. One call can send both
                            // events.
                            if (BookingProvider.allBooking.isNotEmpty() && BookingProvider.allBooking.size > 1) {
                                response.bookingReference?.let {
                                    response.bookingType?.let { bookingType ->
                                        fragment.firebaseAnalyticsHelper.sendFirebaseFlightBookingEvent(
                                            "booking_saved",
                                            it,
                                            response,
                                            bookingType,
                                            fragment.firebaseAnalyticsHelper
                                        )
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    // The list arrives untyped; the adapter's element type is taken from its parameter.
    @Suppress("UNCHECKED_CAST")
    private fun <T> uncheckedCast(value: Any): T = value as T
}
