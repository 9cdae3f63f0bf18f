/*
 * Binds the shared cross-sell placeholder to city-break searches and takes the page referral from
 * the page_ref argument, while onPause reverses the base onResume by clearing the city-break web
 * view's resumed flag and dismissing its popup.
 */
package com.callarix.holidays.ui.fragment.crosssellemptyfragment

import android.os.Bundle
import android.view.View
import com.callarix.holidays.ui.fragment.SearchCityBreakWebViewFragment
import com.callarix.theme.HolidayType

class CrossSellCBSearchEmptyFragment : CrossSellBaseFragment() {

    override fun onPause() {
        super.onPause()
        SearchCityBreakWebViewFragment.instance?.isFragmentResumed = false
        SearchCityBreakWebViewFragment.instance?.dismissResumePopup()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Assigned before super and well before onResume, which reads it.
        holidayType = HolidayType.CityBreak
        super.onViewCreated(view, savedInstanceState)
        arguments?.getString("page_ref", "")?.let { pageReferral = it }
    }
}
