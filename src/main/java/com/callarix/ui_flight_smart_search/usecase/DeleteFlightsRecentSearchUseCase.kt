/*
 * Passes a request to delete one recent search, named by a token and a date-time string, straight
 * to the injected FlightsSearchData.
 */
package com.callarix.ui_flight_smart_search.usecase

import com.callarix.block_flight_search_provider.listener.FlightsSearchData

class DeleteFlightsRecentSearchUseCase(private val contract: FlightsSearchData) {

    operator fun invoke(token :String,dateTime :String) =
        contract.deleteRecentSearch(token,dateTime)
}
