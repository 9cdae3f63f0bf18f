/*
 * Asks the injected FlightsSearchData for the inbound dates of a route, starting from a given
 * LocalDate, and returns its JsonObject result, or null, as it comes.
 */
package com.callarix.ui_flight_smart_search.usecase

import com.google.gson.JsonObject
import com.callarix.block_flight_search_provider.listener.FlightsSearchData
import org.threeten.bp.LocalDate

class InboundDatesUsecase(private val contract: FlightsSearchData) {

    /**
     * The codes and maxPOF strings are passed on without any checks.
     */
    suspend operator fun invoke(departureCode: String, arrivalCode: String,
                                fromDate: LocalDate, maxPOF: String): JsonObject? {

        return contract.callGetInboundDates(departureCode,arrivalCode,fromDate, maxPOF)
    }
}
