/*
 * Refreshes the saved search history in SearchDataManager and fills the fragment's search panel
 * from it. With history, the current recent search is kept unless its departure name is null or
 * empty, when the first history entry replaces it. That entry gets updatedAt 0, is stored back,
 * and supplies the departure and destination group hashes.
 */
package unnamed

import com.callarix.ui_smart_search.model.SearchData
import com.callarix.ui_smart_search.provider.SearchDataManager
import com.callarix.ui_smart_search.ui.fragment.FCPNativeFragment

suspend fun FCPNativeFragment.FcpRecentSearchLoader() {
    val searchDataHistory = SearchDataManager.refreshAndGetSearchDataHistory()
    SearchDataManager.setRecentSearchData(searchDataHistory)
    var lastSearchData = SearchDataManager.recentSearchData
    if (searchDataHistory.isNotEmpty()) {
        val departureSelectedName = lastSearchData.departureSelectedName
        if (departureSelectedName.isNullOrEmpty()) {
            lastSearchData = searchDataHistory[0]
        }
        lastSearchData.updatedAt = 0
        SearchDataManager.updateRecentSearch(lastSearchData)
        this@FcpRecentSearchLoader.updateSearchPanelFields(lastSearchData)
        this@FcpRecentSearchLoader.lastDepartureHash = lastSearchData.departureSelected.hashCode()
        this@FcpRecentSearchLoader.lastDestinationHash =
            lastSearchData.destinationSelected.destinationGroup.hashCode()
    } else {
        // Two separate blank SearchData instances are created, one stored and one shown.
        SearchDataManager.updateRecentSearch(SearchData())
        this@FcpRecentSearchLoader.updateSearchPanelFields(SearchData())
    }
}
