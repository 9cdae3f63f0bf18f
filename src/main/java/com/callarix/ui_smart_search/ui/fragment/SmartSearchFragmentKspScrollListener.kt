/*
 * Reports to analytics the first horizontal scroll in each direction of the key-selling-points
 * strip, once per holiday type for the life of the process. The scroll state lives in
 * SmartSearchFragment.holidayKSPHashMap, keyed by the fragment's holiday type, so a new fragment
 * instance for the same type sends nothing again. Each callback reads the fragment's bookings,
 * holiday type, page reference and recent search count, and the fragment's analytics helper sends
 * the event.
 */
package com.callarix.ui_smart_search.ui.fragment

import androidx.recyclerview.widget.RecyclerView
import com.callarix.block_common_models.KspScrollState
import com.callarix.block_firebase_analytics.utils.AnalyticsUtils
import com.callarix.theme.getHolidayType

class SmartSearchFragmentKspScrollListener(
    private val fragment: SmartSearchFragment
) : RecyclerView.OnScrollListener() {

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)
        // The booking reference string is built on every scroll callback, before it is known
        // whether an event will be sent. With no bookings it is the literal "null".
        val allBooking = fragment.bookingProviderViewModel.allBooking
        val bookingRefStringForAnalytics =
            if (!allBooking.isNullOrEmpty()) AnalyticsUtils.getBookingRefStringForAnalytics(allBooking) else "null"
        // A holiday type with no entry yet starts from a default KspScrollState.
        val kspScrollState =
            SmartSearchFragment.holidayKSPHashMap[fragment.currentHolidayType.getHolidayType()] ?: KspScrollState()
        // Positive dx marks left-to-right as done and sends scroll_left; negative dx marks
        // right-to-left and sends scroll_right. A dx of 0, or a direction already marked, sends
        // nothing. The entry is replaced with a copy before the event goes out, so the flag is
        // stored first.
        if (dx > 0 && !kspScrollState.hasScrollLeftToRight) {
            SmartSearchFragment.holidayKSPHashMap[fragment.currentHolidayType.getHolidayType()] = kspScrollState.copy(
                hasScrollLeftToRight = true
            )
            fragment.firebaseAnalyticsHelper.sendCommonPageViewEvent(
                "ksp_strip",
                "scroll_left",
                "scroll",
                fragment.pageRef,
                "null",
                bookingRefStringForAnalytics.toString(),
                fragment.recentSearchCount,
                fragment.currentHolidayType.getHolidayType().brandNameFirebaseAnalytics,
                fragment.currentHolidayType.getHolidayType().searchPanelNameForAnalytics,
            )
        } else if (dx < 0 && !kspScrollState.hasScrollRightToLeft) {
            SmartSearchFragment.holidayKSPHashMap[fragment.currentHolidayType.getHolidayType()] = kspScrollState.copy(
                hasScrollRightToLeft = true
            )
            fragment.firebaseAnalyticsHelper.sendCommonPageViewEvent(
                "ksp_strip",
                "scroll_right",
                "scroll",
                fragment.pageRef,
                "null",
                bookingRefStringForAnalytics.toString(),
                fragment.recentSearchCount,
                fragment.currentHolidayType.getHolidayType().brandNameFirebaseAnalytics,
                fragment.currentHolidayType.getHolidayType().searchPanelNameForAnalytics,
            )
        }
        recyclerView.computeHorizontalScrollOffset()
    }
}
