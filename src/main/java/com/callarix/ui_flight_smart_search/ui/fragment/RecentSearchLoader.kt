/*
 * Loads the most recently updated flight search from history into the search panel and records
 * hash codes of its fields in the fragment. An empty history does nothing.
 */
package com.callarix.ui_flight_smart_search.ui.fragment

import com.callarix.block_flight_search_provider.provider.FlightSearchDataManager

suspend fun FlightSmartSearchFragment.loadRecentSearch() {
    val recentDBSearchData = FlightSearchDataManager.refreshAndGetSearchDataHistory()
    if (recentDBSearchData.isNotEmpty()) {
        // The return inside map exits loadRecentSearch itself. One entry with an empty departure
        // or destination list therefore skips the whole load.
        recentDBSearchData.map {
            if (it.departureDataList.isEmpty() || it.destinationDataList.isEmpty()) {
                return
            }
        }
        // Sorting by updatedAt in descending order puts the newest entry first; for example,
        // timestamps 5, 9 and 7 pick 9.
        val latestSearchData = recentDBSearchData.sortedByDescending { it.updatedAt }[0]
        latestSearchData.updatedAt = 0L
        FlightSearchDataManager.updateRecentSearch(latestSearchData)
        oldSearchDataHashCodeDepartDate = latestSearchData.departureDataList.hashCode()
        oldSearchDataHashCodeDeprtDate = latestSearchData.departDateSelected.hashCode()
        oldSearchDataHashCodeDestination = latestSearchData.destinationDataList.hashCode()
        oldSearchDataHashCodeDestReturnDate = latestSearchData.returnDateSelected.hashCode()
        oldSearchDataHashCodePaxCount = latestSearchData.passengers.hashCode()
        updateSearchPanelFields(latestSearchData)
        updateRecentSearchButton()
    }
}
