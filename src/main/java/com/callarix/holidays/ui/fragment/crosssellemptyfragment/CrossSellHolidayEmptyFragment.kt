/*
 * Binds the shared cross-sell placeholder to beach holiday searches and reads page_ref, while
 * onPause reverses the base onResume by clearing the holiday web view's resumed flag and
 * dismissing its popup.
 */
package com.callarix.holidays.ui.fragment.crosssellemptyfragment

import android.os.Bundle
import android.view.View
import com.callarix.holidays.ui.fragment.SearchHolidayWebViewFragment
import com.callarix.theme.HolidayType

class CrossSellHolidayEmptyFragment : CrossSellBaseFragment() {

    override fun onPause() {
        super.onPause()
        SearchHolidayWebViewFragment.instance?.isFragmentResumed = false
        SearchHolidayWebViewFragment.instance?.dismissResumePopup()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        holidayType = HolidayType.Beach
        super.onViewCreated(view, savedInstanceState)
        // A missing arguments bundle leaves pageReferral empty, and a bundle without page_ref
        // yields the empty default.
        arguments?.getString("page_ref", "")?.let { pageReferral = it }
    }
}
