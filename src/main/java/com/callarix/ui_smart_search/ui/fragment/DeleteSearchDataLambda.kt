/*
 * Coroutine body that removes the pending search entry from the recent-search list, then clears
 * that pending entry.
 */
package com.callarix.ui_smart_search.ui.fragment

import com.callarix.ui_smart_search.model.SearchData
import kotlinx.coroutines.CoroutineScope

class DeleteSearchDataLambda(private val list: List<SearchData>?, private val fragment: SmartSearchFragmentV1) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Nothing happens when the list is null or empty, or when the pending entry has no
        // departure selection.
        if (!list.isNullOrEmpty() &&
            !fragment.holidaySearchViewModel.getSearchDataToBeDelete().departureSelected.isNullOrEmpty()
        ) {
            fragment.recentSearchViewModel.removeItemFromList(fragment.holidaySearchViewModel.getSearchDataToBeDelete())
            // Reset only after a removal; if the guard fails, the pending entry stays set.
            fragment.holidaySearchViewModel.setSearchDataToBeDelete(null)
        }
    }
}
