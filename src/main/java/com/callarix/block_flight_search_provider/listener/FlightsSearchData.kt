/*
 * Defines the data source for flight search: airport lists, the promo banner, recent searches and
 * available outbound and inbound dates per route.
 */
package com.callarix.block_flight_search_provider.listener

import com.google.gson.JsonObject
import com.callarix.block_common_models.AirportInformation
import com.callarix.block_common_models.PromoBannerResponse
import com.callarix.block_flight_search_provider.models.SearchData
import com.callarix.block_flight_search_provider.models.recent_search.FlightsRecentSearchModel
import org.threeten.bp.LocalDate
import retrofit2.Response

interface FlightsSearchData {
    val recentSearchData: ArrayList<SearchData>?

    fun getAllAirports(
        onApiError: Boolean = false,
        isPurgeRequired: Boolean,
        isForDepartureList: Boolean = false
    ): List<AirportInformation>

    /**
     * Both return a nullable retrofit Response, so callers must check for null as well as for HTTP
     * success.
     */
    suspend fun getPromoBannerData(): Response<PromoBannerResponse>?
    suspend fun getRecentSearch(): Response<List<FlightsRecentSearchModel>>?
    fun deleteRecentSearch(token: String, dateTime: String): Int
    fun addRecentSearchData(searchDataGroup: List<SearchData>)
    /**
     * Inbound dates need a start date and maxPOF as well as the route, while outbound dates need
     * only the route. Both return raw JSON or null.
     */
    fun callGetInboundDates(
        departureCode: String,
        arrivalCode: String,
        fromDate: LocalDate,
        maxPOF: String
    ): JsonObject?
    fun callGetOutboundDates(departureCode: String, arrivalCode: String): JsonObject?


}
