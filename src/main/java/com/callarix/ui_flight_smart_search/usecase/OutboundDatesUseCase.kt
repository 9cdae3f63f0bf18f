/*
 * Asks the injected FlightsSearchData for the outbound dates between two airport codes and returns
 * its nullable JsonObject result as it comes.
 */
package com.callarix.ui_flight_smart_search.usecase

import com.google.gson.JsonObject
import com.callarix.block_flight_search_provider.listener.FlightsSearchData

class OutboundDatesUseCase(private val contract: FlightsSearchData) {

    suspend operator fun invoke(departureCode: String, arrivalCode: String): JsonObject? {
        return contract.callGetOutboundDates(departureCode, arrivalCode)
    }

}
