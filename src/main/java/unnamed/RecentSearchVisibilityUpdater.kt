/*
 * Coroutine block that shows the recent-search section only when the saved search history is not
 * empty.
 */
package unnamed

import android.view.View
import com.callarix.ui_smart_search.provider.SearchDataManager
import com.callarix.ui_smart_search.ui.fragment.SmartSearchFragment
import kotlinx.coroutines.CoroutineScope

class RecentSearchVisibilityUpdater(
    private val fragment: SmartSearchFragment
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        SearchDataManager.getSearchHistoryCount()
            .let { count ->
                if (count == 0) {
                    // If viewBinding or the section is null, the visibility change is skipped.
                    fragment.viewBinding?.clRecentSearch?.visibility = View.GONE
                } else {
                    // The count is refreshed before the section is made visible, so it does not
                    // show a stale number.
                    fragment.setSearchCount()
                    fragment.viewBinding?.clRecentSearch?.visibility = View.VISIBLE
                }
            }
    }
}
