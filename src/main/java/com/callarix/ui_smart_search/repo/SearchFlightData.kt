/*
 * Declares flight and search data operations: recent searches kept locally and through API calls,
 * per-brand sector, resource, airport and schedule data, destination and hotel lookups, the
 * holiday search URL, and a purge timestamp update. Several brand parameters default to one fixed
 * brand string. The per-brand fetch calls also take isAPICalledAtLaunch and isPurgeRequired flags.
 */
package com.callarix.ui_smart_search.repo

import com.google.gson.JsonObject
import com.callarix.block_common_models.HotelModel
import com.callarix.block_common_models.flight.extensiblesetting.ExtensibleSettingModel
import com.callarix.block_common_models.flight.resources.Destination
import com.callarix.block_common_models.flight.sector.FlightSectorModel
import com.callarix.ui_smart_search.exception.ApiFailureException
import com.callarix.ui_smart_search.model.RecentSearchAPIModel
import com.callarix.ui_smart_search.model.SearchData

interface SearchFlightData {
    fun migrateRecentSearchData(): Boolean
    fun getExtensibleSetting(): ExtensibleSettingModel?
    fun retrieveSectorData(brand: String = "Jet2holidays"): String?
    fun addRecentSearchData(
        searchDataGroup: List<SearchData>,
        currentHolidayType: Int
    )
    /**
     * Recent searches are added and read per holiday type Int; the read returns either a list or
     * null.
     */
    fun getRecentSearchData(currentHolidayType: Int): ArrayList<SearchData>?


    suspend fun getFlightSectorDataByBrand(
        brand: String?,
        isAPICalledAtLaunch: Boolean = false, isPurgeRequired: Boolean
    ): FlightSectorModel?
    suspend fun getFlightResourcesDataByBrand(
        brand: String?,
        isAPICalledAtLaunch: Boolean = false, isPurgeRequired: Boolean
    ): JsonObject?
    suspend fun getFlightAirportsDataByBrand(brand: String?): JsonObject?
    suspend fun getDepartureSchedule(
        airportCode: String,
        brand: String,
        isAPICalledAtLaunch: Boolean = false, isPurgeRequired: Boolean
    )

    /**
     * The API-backed recent search calls take a token and report their outcome as an Int.
     */
    fun addRecentSearchAPICall(recentSearchAPIModel: RecentSearchAPIModel,token : String): Int

    fun getRecentSearchAPICall(): List<RecentSearchAPIModel>?
    fun deleteRecentSearchAPICall(token: String,dateTime: String): Int

    /**
     * The annotation only declares ApiFailureException for Java callers; Kotlin callers are not
     * forced to catch it.
     */
    @Throws(ApiFailureException::class)
    fun getHolidaySearchURL(
        departureId: String,
        destinationId: String,
        duration: Int,
        occupancy: String,
        departureDate: String,
        brand: String = "Jet2holidays",
        isFlexibleSearchEligible: Boolean = false,
        flexibleDays: Int = 0
    ): String?

    suspend fun getDestinationsData(brand: String = "Jet2holidays"): List<Destination>?

    fun getDestinationHotelDetails(query: String,departure:String,page:
    Int,brand: Int): HotelModel?

    suspend fun updateTimeStampForPurge()
}
