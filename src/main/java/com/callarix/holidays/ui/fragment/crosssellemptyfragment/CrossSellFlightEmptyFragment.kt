/*
 * Binds the shared cross-sell placeholder to flight searches; on pause it clears the flight web
 * view's resumed flag and dismisses its resume popup.
 */
package com.callarix.holidays.ui.fragment.crosssellemptyfragment

import android.os.Bundle
import android.view.View
import com.callarix.holidays.ui.fragment.SearchFlightWebViewFragment
import com.callarix.theme.HolidayType

class CrossSellFlightEmptyFragment : CrossSellBaseFragment() {

    override fun onPause() {
        super.onPause()
        SearchFlightWebViewFragment.getInstance()?.isFragmentResumed = false
        SearchFlightWebViewFragment.getInstance()?.dismissResumePopup()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // No page_ref is read here, so pageReferral stays empty, including in the flight expiry
        // popup event.
        holidayType = HolidayType.Flight
        super.onViewCreated(view, savedInstanceState)
    }
}
