/*
 * Chooses the search shown in the smart search panel from refreshed history and writes it back to
 * SearchDataManager and the fragment.
 */
package unnamed

import com.callarix.ui_smart_search.model.SearchData
import com.callarix.ui_smart_search.provider.SearchDataManager
import com.callarix.ui_smart_search.ui.fragment.SmartSearchFragmentV1

internal suspend fun RecentSearchLoader(
    fragment: SmartSearchFragmentV1
) {
    val list = SearchDataManager.refreshAndGetSearchDataHistory()
    // While crossSellPopUp is set, recentSearchData is not replaced with the refreshed list.
    if (!fragment.crossSellPopUp) {
        SearchDataManager.setRecentSearchData(list)
    }
    var searchData: SearchData = SearchDataManager.recentSearchData
    if (list.isNotEmpty()) {
        // A null or empty departure name makes the first history entry take the place of the
        // recent search.
        if (searchData.departureSelectedName?.isEmpty() == true || searchData.departureSelectedName == null) {
            searchData = list[0]
        }
        searchData.updatedAt = 0
        SearchDataManager.updateRecentSearch(searchData)
        fragment.updateSearchPanelFields(searchData)
        fragment.departureSetHashCode = searchData.departureSelected.hashCode()
        fragment.destinationGroupHashCode =
            searchData.destinationSelected.destinationGroup.hashCode()
        // The filter flag is true only when the chosen search carries filter groups, which are
        // copied into the fragment's filter model.
        if (searchData.searchFilterGroupList.isNotEmpty()) {
            fragment.searchFilterModel.setSearchFilterGroupList(searchData.searchFilterGroupList)
            fragment.hasFilterDataChanged = true
        } else {
            fragment.hasFilterDataChanged = false
        }
    } else {
        if (!fragment.crossSellPopUp) {
            searchData = SearchData()
        }
        SearchDataManager.updateRecentSearch(searchData)
        fragment.updateSearchPanelFields(searchData)
    }
}
