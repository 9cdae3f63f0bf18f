/*
 * Routes one callable to one of seven unrelated handlers chosen by selector, casting target and
 * the argument to whatever that branch expects. The branches handle a help-and-support card click
 * (analytics, then an EventBus event), an airport list for the departure screen, a flights tab
 * refresh, boarding-pass navigation from the main activity, a callback invoked with false,
 * fractional scroll consumption on a ScrollState, and the splash screen's connectivity result. The
 * only shared state is what the target carries, such as the fragment's booking data or the
 * ScrollState's carried remainder. Only the scroll branch returns a Float; every other branch
 * returns Unit.
 */
package unnamed

import android.util.Pair
import androidx.compose.foundation.ScrollState
import com.callarix.block_common_models.BoardingPassData
import com.callarix.block_common_models.HelpAndSupportCtaItems
import com.callarix.block_common_models.SharedEvents
import com.callarix.block_firebase_analytics.FirebaseAnalyticsHelper
import com.callarix.flow_storage.pref.SharedPrefUtils
import com.callarix.flow_storage.provider.BookingProvider
import com.callarix.holidays.ui.activity.MainActivity
import com.callarix.holidays.ui.activity.SplashActivity
import com.callarix.theme.HolidayType
import com.callarix.ui_flight_smart_search.ui.departure.DepartureActivity
import com.callarix.ui_homescreen.ui.fragment.CustomerHelperVisitFragment
import com.callarix.ui_homescreen.ui.fragment.FlightsTabFragment
import com.callarix.ui_homescreen.utility.CommonUtility
import java.util.TimeZone
import org.greenrobot.eventbus.EventBus

/**
 * Both fields are fixed at construction; pairing a selector with the wrong target or argument type
 * fails with ClassCastException at the branch's first cast.
 */
class CustomerHelperEventHandler(val target: Any?, val selector: Int) : Function1<Any?, Any?> {
    override fun invoke(it: Any?): Any? {
        return when (selector) {
            0 -> run {
                val fragment = target as CustomerHelperVisitFragment
                val data: HelpAndSupportCtaItems = it as HelpAndSupportCtaItems
                val bookingData = fragment.bookingData
                val analyticsHelper: FirebaseAnalyticsHelper = fragment.firebaseAnalyticsHelper
                val bookingRef = fragment.pageRef
                val agent = fragment.extraRef
                val tag: String? = data.tag
                // The tag is matched exactly; a null tag or any other tag value falls through and
                // does nothing.
                if (tag == "get_in_touch") {
                    val associatedAnalyticsTag: String? = bookingData?.holidayType?.bradNameForAnalytics
                    // Calling toString on a null analytics name passes the text "null" rather than
                    // failing.
                    analyticsHelper.sendCustomerHelperVisitEvent(agent, "get_in_touch", "click", associatedAnalyticsTag.toString(), bookingRef, "get_in_touch", bookingData)
                    // A null booking also takes this branch, because a null holidayType is not
                    // equal to Flight, and then falls back to the Beach brand name.
                    if (bookingData?.holidayType != HolidayType.Flight) {
                        val defaultBus: EventBus = EventBus.getDefault()
                        val brandName = bookingData?.holidayType?.brandName ?: HolidayType.Beach.brandName
                        defaultBus.post(SharedEvents.OpenContactNavigation("In resort 24/7 customer helpline", brandName, true))
                    } else {
                        val defaultBus: EventBus = EventBus.getDefault()
                        // This branch is reached only when holidayType equals Flight, so
                        // bookingData and holidayType are non-null here.
                        val brandName = bookingData!!.holidayType!!.brandName
                        defaultBus.post(SharedEvents.OpenContactNavigation("Contacting from overseas", brandName, true))
                    }
                } else if (tag == "staying_safe_in_resort") {
                    val associatedAnalyticsTag: String? = bookingData?.holidayType?.bradNameForAnalytics
                    // The analytics event is sent even when redirectUrl is null; only the web view
                    // is skipped.
                    analyticsHelper.sendCustomerHelperVisitEvent(agent, "staying_safe_in_resort", "click", associatedAnalyticsTag.toString(), bookingRef, data.redirectUrl, bookingData)
                    val redirectUrl: String? = data.redirectUrl
                    if (redirectUrl != null) {
                        val isFlight: Boolean = bookingData?.holidayType == HolidayType.Flight
                        // With no booking, brandName becomes the text "null" and isFlight is
                        // false.
                        val brandName: String = bookingData?.holidayType?.brandName.toString()
                        EventBus.getDefault().post(SharedEvents.OpenWebView(redirectUrl, isFlight, brandName))
                    }
                } else if (tag == "faqs") {
                    val associatedAnalyticsTag: String? = bookingData?.holidayType?.bradNameForAnalytics
                    analyticsHelper.sendCustomerHelperVisitEvent(agent, "faqs", "click", associatedAnalyticsTag.toString(), bookingRef, data.redirectUrl, bookingData)
                    val redirectUrl: String? = data.redirectUrl
                    if (redirectUrl != null) {
                        val isFlight: Boolean = bookingData?.holidayType == HolidayType.Flight
                        val brandName: String = bookingData?.holidayType?.brandName.toString()
                        EventBus.getDefault().post(SharedEvents.OpenWebView(redirectUrl, isFlight, brandName))
                    }
                }
                Unit
            }

            1 -> run {
                val activity = target as DepartureActivity
                val airports = it as List<Nothing>
                // A value of 0 is View.VISIBLE, so the choice group is shown even when the list is
                // not filled because the country option is unchecked.
                activity.activityDepartureBinding.rgAirports.setVisibility(0)
                if (activity.activityDepartureBinding.rbCountry.isChecked) {
                    activity.showAirportList(airports)
                }
                Unit
            }

            2 -> run {
                val fragment = target as FlightsTabFragment
                // A null argument skips the whole refresh, including the terminal step.
                if (it != null) {
                    fragment.updateFlightDescriptions()
                    fragment.refreshFlightDetails()
                    val holidayType = fragment.bookingData?.holidayType
                    // The four lambdas let the utility clear the view model's outbound and inbound
                    // terminal-loading flags and report a terminal choice or an applied filter
                    // back to the fragment.
                    CommonUtility.applyTerminalToFlightDisplayNames(
                        holidayType,
                        fragment.flightsViewModel.outboundTripFlightBooking,
                        fragment.flightsViewModel.inboundTripFlightBooking,
                        { fragment.flightsViewModel.shouldLoadOutboundTerminal = false },
                        { fragment.flightsViewModel.shouldLoadInboundTerminal = false },
                        { terminal -> fragment.onTerminalSelected(terminal) },
                        { fragment.onTerminalFilterApplied() }
                    )
                }
                Unit
            }

            3 -> run {
                val activity = target as MainActivity
                val args = it as Pair<BoardingPassData?, String>
                val boardingPass: BoardingPassData? = args.first
                if (boardingPass != null) {
                    // An empty label opens the plain boarding-pass flow; any other label is passed
                    // on to the navigation flow together with the booking id.
                    if (args.second.isEmpty()) {
                        activity.mainActivityController.openBoardingPassFlow(boardingPass.bookingId)
                    } else {
                        activity.mainActivityController.openBoardingPassNavFlow(boardingPass.bookingId, args.second)
                    }
                } else {
                    val bookingReference = BookingProvider.currentBooking?.bookingReference
                    val holidayType = BookingProvider.currentBooking?.holidayType
                    val isTradeBooking: Boolean = BookingProvider.currentBooking?.isTradeBooking == true
                    // Any label other than these two exact strings opens the no-boarding-pass
                    // screen for the current booking.
                    if (args.second != "FROM YOUR TRIP" && args.second != "FROM_YOUR_HOLIDAY ") {
                        activity.mainActivityController.openNoBoardingPassFragment(holidayType, bookingReference, isTradeBooking)
                    } else {
                        var isFromTrip = false
                        val path: String
                        if (args.second == "FROM YOUR TRIP") {
                            path = "/en/manage-my-booking"
                            isFromTrip = true
                        } else {
                            // For example, a trade booking opened from the holiday entry point
                            // goes to "/mmb/trade/home" with isFromTrip left false.
                            path = if (isTradeBooking) "/mmb/trade/home" else "/mmb/direct/home"
                        }
                        activity.openManageBookingPage(path, isFromTrip)
                    }
                }
                Unit
            }

            // The argument is ignored; the target callback always receives false.
            4 -> run {
                (target as Function1<Boolean, Unit>).invoke(false)
                Unit
            }

            5 -> run {
                val state = target as ScrollState
                val dy: Float = it as Float
                // The carried remainder in state.d is added in. For example, with value 10, dy
                // 2.7, d 0.4 and maxValue 100, absolute is 13.1, nothing is clamped, remainder is
                // 3.1, consumed is 3, 13 goes to state.a, d becomes about 0.1, and 2.7 is
                // returned.
                val absolute: Float = state.value + dy + state.d
                val coerceIn: Float = absolute.coerceIn(0.0f, state.maxValue.toFloat())
                val areEqual: Boolean = absolute == coerceIn
                val remainder: Float = coerceIn - state.value
                val consumed: Int = Math.round(remainder)
                state.a(state.value + consumed)
                state.d = remainder - consumed
                // When clamped, for example value 98, maxValue 100, dy 5 and d 0, absolute is 103
                // and is coerced to 100, so 2 is returned instead of the full delta.
                if (!areEqual) remainder else dy
            }

            else -> run {
                val activity: SplashActivity = target as SplashActivity
                // False leads to the offline screen only after the splash animation has ended.
                // True checks whether the stored time zone still matches the device zone and tells
                // the view model when it does not.
                if (!(it as Boolean)) {
                    if (activity.isAnimationEnded) {
                        activity.callOfflineActivity()
                    }
                } else if (SharedPrefUtils.getPref("time_zone", "") != TimeZone.getDefault().toString()) {
                    activity.splashViewModel.timeZoneChanged()
                }
                Unit
            }
        }
    }
}
