/*
 * Sends a page-view analytics event for a scroll on the search strip. The event carries the
 * booking reference text, the recent search count and the holiday type taken from the fragment.
 * The count is first refreshed from SearchDataManager and stored on the fragment, so both the
 * event and the fragment hold the fresh value.
 */
package unnamed

import com.callarix.theme.getHolidayType
import com.callarix.ui_smart_search.provider.SearchDataManager
import com.callarix.ui_smart_search.ui.fragment.SmartSearchFragmentV1

class SearchStripViewTracker(val currentFragment: SmartSearchFragmentV1, val source: String) {
    suspend fun track() {
        val emiNationalHolidaysFormatter: StringBuilder = this.currentFragment.getBookingRefForAnalytics()
        this.currentFragment.recentSearchCount = SearchDataManager.getSearchHistoryCount()
        val firebaseAnalyticsHelper = this.currentFragment.firebaseAnalyticsHelper
        val pageReference = this.currentFragment.pageReference
        val builder = emiNationalHolidaysFormatter.toString()
        val i = this.currentFragment.recentSearchCount
        val holidayType = getHolidayType(this.currentFragment.getCurrentHolidayType())
        // The holiday type is resolved twice, once for the brand name and once for the search
        // panel name. The literal string "null" is sent as one of the arguments.
        firebaseAnalyticsHelper.sendCommonPageViewEvent("ksp_strip", this.source, "scroll", pageReference, "null", builder, i, holidayType.brandNameFirebaseAnalytics, getHolidayType(this.currentFragment.getCurrentHolidayType()).searchPanelNameForAnalytics)
    }
}
