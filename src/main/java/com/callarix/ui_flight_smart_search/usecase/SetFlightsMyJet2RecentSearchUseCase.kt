/*
 * Hands a whole list of SearchData to the injected FlightsSearchData to be stored as recent
 * searches, and returns whatever that call returns.
 */
package com.callarix.ui_flight_smart_search.usecase

import com.callarix.block_flight_search_provider.listener.FlightsSearchData
import com.callarix.block_flight_search_provider.models.SearchData

class SetFlightsMyJet2RecentSearchUseCase(private val contract: FlightsSearchData) {

    operator fun invoke(searchDataGroup: List<SearchData>) =
        contract.addRecentSearchData(searchDataGroup)
}
