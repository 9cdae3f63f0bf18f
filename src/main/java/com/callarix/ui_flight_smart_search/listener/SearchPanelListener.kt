/*
 * Contract between the search panel and its host, which keeps the selected departures,
 * destinations, passengers, journey type and dates. Each value is exposed as a read-only property
 * with a same-named or paired setter and, for most, a clear method. The host also receives the
 * search triggers for recent and new searches.
 */
package com.callarix.ui_flight_smart_search.listener

import com.callarix.block_flight_search_provider.models.DepartureData
import com.callarix.block_flight_search_provider.models.Passengers
import com.callarix.block_flight_search_provider.models.SearchData
import com.callarix.block_flight_search_provider.models.destination.DestinationLevelOne
import org.threeten.bp.LocalDate

interface SearchPanelListener {
    /**
     * page and subText default to empty strings and isFromRecentSearch to false, so callers may
     * pass only the search data and the update flag.
     */
    fun findFlightsRecentSearch(
        searchData: SearchData,
        isSearchUpdated: Boolean,
        page: String = "",
        subText: String = "",
        isFromRecentSearch: Boolean = false
    )

    fun findMyFlightsSelected(searchUrl: String)
    /**
     * resetDestinationOnly defaults to false, so a call without arguments takes the broader reset
     * path.
     */
    fun clearDepartureAndDestinationData(resetDestinationOnly: Boolean=false)
    fun setUkAirport(isUKAirports: Boolean)
    val isUkAirports: Boolean
    val isReturnJourney: Boolean
    fun setReturnJourney(isReturn: Boolean)
    fun clearSelectedDestination()
    fun clearSelectedDeparture()
    fun clearSelectedCalender()
    val destinationSelected: ArrayList<DestinationLevelOne>
    fun destinationSelected(destinationDataList: ArrayList<DestinationLevelOne>)
    val departureSelected: ArrayList<DepartureData>
    fun departureSelected(departureDataList: ArrayList<DepartureData>)
    fun clearPassenger()
    val passengers: Passengers
    fun guestModel(passengers: Passengers)
    /**
     * Null means no departure date has been chosen, and the setter also accepts null.
     */
    val departureDate: LocalDate?
    fun departureDate(departSelected: LocalDate?)
    val returnDate: LocalDate?
    fun returnDate(returnSelected: LocalDate?)
    fun clearDepartDate()
    fun clearReturnDate()
    fun updateSearchPanelFields(searchData:SearchData)
}
