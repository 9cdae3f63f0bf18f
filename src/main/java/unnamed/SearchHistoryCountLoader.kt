/*
 * Suspending block that reads the search history count from SearchDataManager and stores it in the
 * fragment's recentSearchCount field.
 */
package unnamed

import com.callarix.ui_smart_search.provider.SearchDataManager
import com.callarix.ui_smart_search.ui.fragment.SmartSearchFragment

import kotlinx.coroutines.CoroutineScope

internal class SearchHistoryCountLoader(private val fragment: SmartSearchFragment) : suspend (CoroutineScope) -> Unit {
   override suspend fun invoke(scope: CoroutineScope) {
      this.fragment.recentSearchCount = SearchDataManager.getSearchHistoryCount()
   }
}
