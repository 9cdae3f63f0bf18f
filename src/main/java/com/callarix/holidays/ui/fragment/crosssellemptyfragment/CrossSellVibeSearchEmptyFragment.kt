/*
 * Binds the shared cross-sell placeholder to vibe searches and reads page_ref, while onPause
 * reverses the base onResume by clearing the vibe web view's resumed flag and dismissing its
 * popup.
 */
package com.callarix.holidays.ui.fragment.crosssellemptyfragment

import android.os.Bundle
import android.view.View
import com.callarix.holidays.ui.fragment.SearchVibeWebViewFragment
import com.callarix.theme.HolidayType

class CrossSellVibeSearchEmptyFragment : CrossSellBaseFragment() {

    override fun onPause() {
        super.onPause()
        SearchVibeWebViewFragment.getInstance()?.isFragmentResumed = false
        SearchVibeWebViewFragment.getInstance()?.dismissResumePopup()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Assigned before super so that the later onResume picks the vibe branches.
        holidayType = HolidayType.Vibe
        super.onViewCreated(view, savedInstanceState)
        arguments?.getString("page_ref", "")?.let { pageReferral = it }
    }
}
