package unnamed

import com.callarix.block_common_utils.CommonConstants
import com.callarix.flow_storage.pref.SharedPrefUtils
import com.callarix.theme.getHolidayType
import com.callarix.ui_smart_search.provider.SearchDataManager
import com.callarix.ui_smart_search.ui.fragment.SmartSearchFragmentV1

/**
 * Helper class to track search page view analytics events
 */
internal class SearchPageViewTracker(
    private val fragment: SmartSearchFragmentV1,
    private val pageData: Any,
    private val pageId: String
) {
    /**
     * Track page view event with appropriate analytics data
     */
    suspend fun track() {
        // Update recent search count
        fragment.recentSearchCount = SearchDataManager.getSearchHistoryCount()

        // Determine screen name based on brand
        val screenName = if (fragment.currentHolidayType.getHolidayType().brandNameFirebaseAnalytics == "jet2villas")
            "search_panel_${fragment.currentHolidayType.getHolidayType().brandNameFirebaseAnalytics}"
        else
            "native_search_panel_${fragment.currentHolidayType.getHolidayType().brandNameFirebaseAnalytics}"

        // Get recent search status
        val recentSearchStatus = if (fragment.recentSearchCount > 0) "with_recent_search"
        else "without_recent_search"

        // Get origin page name
        val origin = SharedPrefUtils.getPref(
            "last_page_name", null
        ) ?: fragment.pageReference.takeIf { it.isNotEmpty() } ?: fragment.currentHolidayType.getHolidayType().searchPanelNameForAnalytics

        // Recent search count, reported as 0 for villas
        val noAccommodationId = if(fragment.currentHolidayType.getHolidayType().brandNameFirebaseAnalytics == "jet2villas") 0
                                else fragment.recentSearchCount

        // Get app type
        val appTypeStr = fragment.currentHolidayType.getHolidayType().brandNameFirebaseAnalytics

        // Get search page name
        val searchPageName = if(fragment.currentHolidayType.getHolidayType().searchPanelNameForAnalytics == "villas_smart_search_panel") "${CommonConstants.HOLIDAY_BASE_URL}/villas/app"
                            else fragment.currentHolidayType.getHolidayType().searchPanelNameForAnalytics

        // Send Firebase analytics event
        fragment.firebaseAnalyticsHelper.sendCommonPageViewEvent(
            screenName,
            recentSearchStatus,
            "impression",
            origin,
            "null",
            pageData.toString(),
            noAccommodationId,
            appTypeStr,
            searchPageName,
            pageId
        )
    }
}
