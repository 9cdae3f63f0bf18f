/*
 * Refreshes the search history count, then sends a search panel impression tagged with the current
 * holiday brand.
 */
package unnamed

import com.callarix.theme.getHolidayType
import com.callarix.ui_smart_search.provider.SearchDataManager
import com.callarix.ui_smart_search.ui.fragment.SmartSearchFragment

suspend fun SmartSearchFragment.sendSearchImpression(eventParam: Any) {
    // Must run before the event, which reads this count twice.
    searchHistoryCount = SearchDataManager.getSearchHistoryCount()
    // For example, a count of 3 gives with_recent_search and 0 gives without_recent_search.
    firebaseAnalyticsHelper.sendCommonPageViewEvent(
        "native_search_panel_${
            getHolidayType(currentHolidayType).brandNameFirebaseAnalytics
        }",
        if (searchHistoryCount > 0) "with_recent_search" else "without_recent_search",
        "impression",
        pageReferrer,
        "null",
        eventParam.toString(),
        searchHistoryCount,
        getHolidayType(currentHolidayType).brandNameFirebaseAnalytics,
        getHolidayType(currentHolidayType).searchPanelNameForAnalytics
    )
}
