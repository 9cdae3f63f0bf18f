/*
 * Runs one of several callbacks, chosen by an integer kind fixed at construction; each kind casts
 * the held target to a different screen type. Kinds 0 to 5 cover a flights tab, an in-app message
 * screen, the main screen's inbox, a plain Boolean callback, the recent-search list and the splash
 * screen. Any other kind treats the target as a web view fragment and handles a booking result.
 * The incoming value is cast per kind, so a caller must pair the kind with a matching target and
 * value type, or the cast throws.
 */
package unnamed

import android.content.Intent
import com.callarix.block_common_models.FlightsChangeTime
import com.callarix.block_common_models.flightsBooking.FlightBookingResponse
import com.callarix.flow_storage.pref.SharedPrefUtils
import com.callarix.flow_storage.provider.BookingProvider
import com.callarix.flow_storage.viewmodel.BookingProviderViewModel
import com.callarix.holidays.ui.activity.MainActivity
import com.callarix.holidays.ui.activity.SplashActivity
import com.callarix.ui_homescreen.ui.fragment.FlightsTabFragment
import com.callarix.ui_smart_search.ui.activity.RecentSearchActivity
import com.callarix.ui_webviewkit.ui.fragment.WebViewFragment
import com.callarix.ui_webviewkit.utils.Resource
import com.callarix.ui_webviewkit.viewmodel.WebViewViewModel
import com.callarix.ui_webviewkit.web.WebViewKitClient
import com.urbanairship.iam.InAppMessageActivity
import com.urbanairship.iam.adapter.InAppMessageDisplayListener

@Suppress("UNCHECKED_CAST")
class EventHandler2(obj: Any, i: Int) : Function1<Any?, Unit> {
    /**
     * Selects the branch in invoke; any value outside 0 to 5 falls to the web view branch.
     */
    val kind: Int
    /**
     * Receiver of the callback; its runtime type must match what the chosen kind casts it to.
     */
    val target: Any

    init {
        this.kind = i
        this.target = obj
    }

    override fun invoke(t: Any?) {
        when (this.kind) {
            0 -> {
                var target2: FlightsTabFragment = this.target as FlightsTabFragment
                // Only a non-null change-time value makes the fragment refresh; null is ignored.
                if ((t as FlightsChangeTime?) != null) {
                    target2.onFlightsChangeTimeReceived()
                }
                return
            }
            1 -> {
                var target3: InAppMessageActivity = this.target as InAppMessageActivity
                // The listener is optional: the screen finishes either way, and when a listener
                // exists it hears the user dismissal first.
                var inAppMessageDisplayListener: InAppMessageDisplayListener? = target3.r
                if (inAppMessageDisplayListener == null) {
                    target3.finish()
                    return
                }
                inAppMessageDisplayListener.onUserDismissed()
                target3.finish()
                return
            }
            2 -> {
                var target4: MainActivity = this.target as MainActivity
                var visible: Boolean? = t as Boolean?
                if (visible != null) {
                    target4.inboxVisible = visible
                    target4.setInboxViewVisible(visible)
                } else {
                    target4.inboxVisible = true
                    target4.setInboxViewVisible(true)
                }
                return
            }
            3 -> {
                (this.target as (Boolean) -> Unit).invoke(t as Boolean)
                return
            }
            4 -> {
                var target5: RecentSearchActivity = this.target as RecentSearchActivity
                // When no recent searches remain, the screen sets result -1 (RESULT_OK) with a
                // true extra keyed by the no-recent-searches string and finishes. The adapter is
                // still refreshed with the list below.
                if (target5.recentSearchViewModel.recentViewList.isEmpty()) {
                    var intent: Intent = Intent()
                    intent.putExtra(target5.getString(com.callarix.ui_smart_search.R.string.no_recent_searches), true)
                    target5.setResult(-1, intent)
                    target5.finish()
                }
                target5.recentSearchAdapter.updateSearchDataAdapter(target5.recentSearchViewModel.recentViewList)
                return
            }
            5 -> {
                var target6: SplashActivity = this.target as SplashActivity
                // Network and VPN checks start only on true; false does nothing.
                if (t as Boolean) {
                    target6.checkNetworkAndVpn()
                    return
                }
                return
            }
            else -> {
                var target7: WebViewFragment = this.target as WebViewFragment
                var lazy: Lazy<BookingProviderViewModel> = target7.bookingProviderViewModelLazy
                // Only a Success resource is handled; any other Resource subtype leaves this
                // branch without action.
                val resource = t as Resource<*>
                if (resource is Resource.Success<*>) {
                    var webClient: WebViewKitClient? = target7.webClient
                    if (webClient != null) {
                        // The SCID is linked to the booking reference only when a web client
                        // exists and reports an SCID; the reference passed along may still be
                        // null.
                        var sCid: String? = webClient.getSCID()
                        if (sCid != null) {
                            var webViewModel: WebViewViewModel = target7.webViewModel
                            var response: FlightBookingResponse? = resource.response as FlightBookingResponse?
                            webViewModel.updateSCIDByBookingReference(sCid, if (response == null) null else response.bookingReference)
                        }
                    }
                    // Each preference flag here defaults to false, so its step runs only when the
                    // flag was saved as true.
                    if (SharedPrefUtils.getPref("save_bookings", false)) {
                        var response2: FlightBookingResponse? = resource.response as FlightBookingResponse?
                        if (response2 != null) {
                            target7.firebaseAnalyticsHelper.setMMBLoginEventsForFlight(response2)
                        }
                    }
                    if (SharedPrefUtils.getPref("flight_date_change_booking_updated", false)) {
                        // Looks up the stored booking by the response's reference and makes it
                        // current; value and value2 are the same lazily created view model.
                        var value: BookingProviderViewModel = lazy.value
                        var value2: BookingProviderViewModel = lazy.value
                        var response3: FlightBookingResponse? = resource.response as FlightBookingResponse?
                        value.setCurrentBooking(value2.getBookingByBookingReference(if (response3 == null) null else response3.bookingReference))
                    }
                    // Set for every Success result, before the response is checked for null.
                    target7.mmbAfterLoginVisible = true
                    var response4: FlightBookingResponse? = resource.response as FlightBookingResponse?
                    if (response4 != null) {
                        var response5: FlightBookingResponse? = resource.response as FlightBookingResponse?
                        var z: Boolean = false
                        if (response5 != null) {
                            // A null flag counts as false.
                            z = response5.isMyJet2 == true
                        }
                        if (z) {
                            target7.firebaseAnalyticsHelper.sendAnalyticsForMyJet2Flight(response4)
                        }
                        // The answer must match "Yes" exactly, with the same case, and both
                        // reference and booking type must be non-null for the event to fire.
                        if (response4.optionSelected == "Yes") {
                            var value3: String? = response4.bookingReference
                            if (value3 != null) {
                                var bookingType: String? = response4.bookingType
                                if (bookingType != null) {
                                    target7.firebaseAnalyticsHelper.sendFirebaseFlightBookingEvent("popup_booking_save", value3, response4, bookingType, target7.firebaseAnalyticsHelper)
                                }
                            }
                        }
                        // Fires only when at least two bookings are stored; a stored count of 1
                        // skips it.
                        if (!BookingProvider.getAllBooking().isEmpty() && BookingProvider.getAllBooking().size > 1) {
                            var bookingReference: String? = response4.bookingReference
                            if (bookingReference != null) {
                                var bookingType: String? = response4.bookingType
                                if (bookingType != null) {
                                    target7.firebaseAnalyticsHelper.sendFirebaseFlightBookingEvent("booking_saved", bookingReference, response4, bookingType, target7.firebaseAnalyticsHelper)
                                }
                            }
                        }
                    }
                }
                return
            }
        }
    }
}
