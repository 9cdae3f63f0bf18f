/*
 * Reads the search history count from SearchDataManager, then passes it to the fragment's view
 * model, inside a suspend call.
 */
package unnamed

import com.callarix.ui_smart_search.provider.SearchDataManager
import com.callarix.ui_smart_search.ui.fragment.FCPNativeFragment

class RecentSearchCountLoader(private val fragment: FCPNativeFragment) {

    suspend fun load() {
        val viewModel = fragment.fcpNativeViewModel
        val count = SearchDataManager.getSearchHistoryCount()
        viewModel.setRecentSearchCount(count)
    }
}
