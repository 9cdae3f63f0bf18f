/*
 * Suspending step that calls the view model's recent-search database update with null and 0.
 */
package unnamed

import com.callarix.ui_smart_search.viewmodel.SmartSearchViewModel

class RecentSearchContinuation(private val viewModel: SmartSearchViewModel) {
    suspend fun invokeSuspend() {
        viewModel.updateRecentSearchDB(
            null,
            0
        )
    }
}
