/*
 * Binds the shared cross-sell placeholder to indulgent-escape searches and reads page_ref, while
 * onPause clears the IE web view's resumed flag through its setter and dismisses its popup.
 */
package com.callarix.holidays.ui.fragment.crosssellemptyfragment

import android.os.Bundle
import android.view.View
import com.callarix.holidays.ui.fragment.SearchIEWebViewFragment
import com.callarix.theme.HolidayType

class CrossSellIESearchEmptyFragment : CrossSellBaseFragment() {

    override fun onPause() {
        super.onPause()
        // Reverses the true value that the base onResume set when this fragment became visible.
        SearchIEWebViewFragment.getInstance()?.setFragmentResumed(false)
        SearchIEWebViewFragment.getInstance()?.dismissResumePopup()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        holidayType = HolidayType.IndulgentEscapes
        super.onViewCreated(view, savedInstanceState)
        arguments?.getString("page_ref", "")?.let { pageReferral = it }
    }
}
