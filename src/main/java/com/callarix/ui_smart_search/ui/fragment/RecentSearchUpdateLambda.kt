/*
 * Coroutine body that checks the first entry of a non-empty list. If that entry has a departure
 * selection, it stores the whole list in SearchDataManager.
 */
package com.callarix.ui_smart_search.ui.fragment

import com.callarix.ui_smart_search.model.SearchData
import com.callarix.ui_smart_search.provider.SearchDataManager
import kotlinx.coroutines.CoroutineScope

class RecentSearchUpdateLambda(private val list: List<SearchData>?, private val fragment: SmartSearchFragmentV1) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (!list.isNullOrEmpty()) {
            if (!list.first().departureSelected.isNullOrEmpty()) {
                SearchDataManager.setRecentSearchData(list)
                // Runs after the list is stored, so the panel is filled from the entry now at the
                // head of the stored list.
                fragment.updateSearchPanelFields(list.first())
            }
        }
    }
}
