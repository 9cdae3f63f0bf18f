/*
 * Records the first horizontal scroll of the flight KSP strip in each direction and sends one
 * analytics page-view event for it. The state lives in FlightSmartSearchFragment.flightKSPHashMap
 * under HolidayType.Flight. Once a direction's flag is set there, later scrolls that way send
 * nothing while the entry remains. Each callback reads the fragment's bookings and the
 * search-history count to fill the event.
 */
package com.callarix.ui_flight_smart_search.ui.fragment

import androidx.recyclerview.widget.RecyclerView
import com.callarix.block_common_models.KspScrollState
import com.callarix.block_firebase_analytics.utils.AnalyticsUtils
import com.callarix.block_flight_search_provider.provider.FlightSearchDataManager
import com.callarix.theme.HolidayType

class KspScrollListener(private val fragment: FlightSmartSearchFragment) : RecyclerView.OnScrollListener() {
    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)

        fragment.apply {
            // With no bookings, the reference stays the literal string "null", and that string is
            // what gets sent.
            val allBooking = bookingProviderViewModel.getAllBooking()
            var bookingRefForAnalytics: Any = "null"
            if (allBooking != null && allBooking.isNotEmpty()) {
                bookingRefForAnalytics = AnalyticsUtils.getBookingRefStringForAnalytics(allBooking)
            }

            var spState = FlightSmartSearchFragment.flightKSPHashMap[HolidayType.Flight]
            // With no stored entry, a fresh KspScrollState is the starting point. It is written to
            // the map only when an event fires.
            if (spState == null) {
                spState = KspScrollState()
            }
            // A positive dx sets hasScrollLeftToRight, and a negative dx sets
            // hasScrollRightToLeft. A dx of zero, or a vertical dy, triggers nothing, and at most
            // one branch runs per callback.
            if (dx > 0 && !spState.hasScrollLeftToRight) {
                FlightSmartSearchFragment.flightKSPHashMap[HolidayType.Flight] =
                    spState.copy(hasScrollLeftToRight = true)
                firebaseAnalyticsHelper.sendCommonPageViewEvent(
                    "ksp_strip",
                    "scroll_left",
                    "scroll",
                    pageRef,
                    "null",
                    bookingRefForAnalytics.toString(),
                    FlightSearchDataManager.getSearchHistoryCount(),
                    HolidayType.Flight.brandNameFirebaseAnalytics,
                    "flights_smart_search_panel"
                )
            } else if (dx < 0 && !spState.hasScrollRightToLeft) {
                FlightSmartSearchFragment.flightKSPHashMap[HolidayType.Flight] =
                    spState.copy(hasScrollRightToLeft = true)
                firebaseAnalyticsHelper.sendCommonPageViewEvent(
                    "ksp_strip",
                    "scroll_right",
                    "scroll",
                    pageRef,
                    "null",
                    bookingRefForAnalytics.toString(),
                    FlightSearchDataManager.getSearchHistoryCount(),
                    HolidayType.Flight.brandNameFirebaseAnalytics,
                    "flights_smart_search_panel"
                )
            }

            recyclerView.computeHorizontalScrollOffset()
        }
    }
}
