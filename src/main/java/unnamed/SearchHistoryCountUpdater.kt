/*
 * Run as a suspend block, it shows the stored search-history count in the fragment's
 * recent-searches text view.
 */
package unnamed

import com.callarix.ui_smart_search.provider.SearchDataManager
import com.callarix.ui_smart_search.ui.fragment.SmartSearchFragment

import kotlinx.coroutines.CoroutineScope

class SearchHistoryCountUpdater(private val fragment: SmartSearchFragment) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
		// Returns without doing anything when the binding or its view is null.
		val recentSearches = fragment.viewBinding?.tvRecentSearches ?: return
		recentSearches.text = SearchDataManager.getSearchHistoryCount().toString()
	}
}
