/*
 * Suspending callback that ignores its coroutine scope and sends the recent-search button event
 * with the current search history count and the fragment's holiday type.
 */
package unnamed

import com.callarix.ui_smart_search.provider.SearchDataManager
import com.callarix.ui_smart_search.ui.fragment.SmartSearchFragment
import kotlinx.coroutines.CoroutineScope

/**
 * Reports a recent-search button event with the current search history count.
 */
class RecentSearchCountLogger(
    val fragment: SmartSearchFragment
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        fragment.searchAnalytics.sendEventRecentSearchBtn(
            SearchDataManager.getSearchHistoryCount(),
            fragment.currentHolidayType
        )
    }
}
