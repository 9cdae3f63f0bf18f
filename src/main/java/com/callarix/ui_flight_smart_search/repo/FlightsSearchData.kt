package com.callarix.ui_flight_smart_search.repo

import com.google.gson.JsonObject
import com.callarix.block_common_models.AirportInformation
import com.callarix.ui_flight_smart_search.model.SearchData
import org.threeten.bp.LocalDate

/**
 * getRecentSearchData may return null, which is distinct from an empty list. The date calls return
 * nullable JsonObject results, and callers must handle null. The onApiError parameter of
 * getAllAirports defaults to false.
 */
interface FlightsSearchData {

    /**
     * Returns Recent Search list
     *
     * @return Recent SearchData ArrayList
     */
    fun getRecentSearchData(): ArrayList<SearchData>?


    /**
     * Stores List of recent search data
     *
     * @param searchDataGroup which is List of SearchData objects
     */
    fun addRecentSearchData(searchDataGroup: List<SearchData>)


    /**
     * Returns All airports
     *
     * @param isPurgeRequired whether the stored data should be purged
     * @param isForDepartureList whether the list is requested for the Departure screen
     *
     * @return All available airports list
     *
     */
    fun getAllAirports(
        onApiError: Boolean = false,
        isPurgeRequired: Boolean,
        isForDepartureList: Boolean = false
    ): List<AirportInformation>

    /**
     * Gets all outbound dates with applies restrictions
     *
     * @return JsonObject which is response of outbound dates
     */
    fun callGetOutboundDates(departureCode: String, arrivalCode: String): JsonObject?

    /**
     * Gets all inbound dates with applied restrictions
     *
     * @return JsonObject which is response of inbound dates
     */
    fun callGetInboundDates(
        departureCode: String,
        arrivalCode: String,
        fromDate: LocalDate,
        maxPOF: String
    ): JsonObject?
}
