/*
 * Builds the destination picker's data. On creation it decides whether the UK-only restriction
 * applies, then on IO fetches destination airports for the selected departures and posts them to
 * destinationLiveData. filterListForAdapter turns such a list into one row per country. It marks
 * airports found in selectedDestinations as checked and disables airports the departures don't
 * serve when ukAirportsOnly holds. updateTypeFilterSelection later rewrites the checked flags on
 * the published rows in place.
 */
package com.callarix.ui_flight_smart_search.ui.destination.viewModel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.callarix.block_common_models.AirportInformation
import com.callarix.block_flight_search_provider.models.destination.Destination
import com.callarix.block_flight_search_provider.models.destination.DestinationLevelOne
import com.callarix.block_flight_search_provider.models.destination.DestinationRowModel
import com.callarix.ui_flight_smart_search.provider.FlightFlightSmartSearchDataProvider
import com.callarix.ui_flight_smart_search.ui.SearchBaseActivity

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import unnamed.loadUkAirports

@HiltViewModel
class DestinationViewModel @Inject constructor() : ViewModel() {

    val destinationLiveData = MutableLiveData<List<AirportInformation>>()
    /**
     * Replaced by getAllDestinationAirports; filterListForAdapter compares its codes to set each
     * airport's isChecked.
     */
    var selectedDestinations: ArrayList<DestinationLevelOne> = arrayListOf()
    val destinationRowModelLiveData = MutableLiveData<List<DestinationRowModel>>()
    val selection = mutableListOf<DestinationRowModel>()
    val selectionDoneLiveData = MutableLiveData<Boolean>()
    /**
     * Looked up by code to build each airport's destinationList; while it is empty, every such
     * list is an empty string.
     */
    internal var allAirports: List<AirportInformation> = listOf()
    val ukAirportsOnly: Boolean

    init {
        // The UK-only restriction does not apply when BFS is the single selected departure
        val departureSelection = SearchBaseActivity.searchPanelListener?.departureSelected
        // With no listener, count() is null, so this is false; it is true only for exactly one
        // departure whose code is "BFS".
        val isDepartureSelectionBFS = departureSelection?.count() == 1 && departureSelection.first().airportCode == "BFS"
        ukAirportsOnly =
            SearchBaseActivity.searchPanelListener?.isUkAirports == true && !isDepartureSelectionBFS

        // Fetches on IO: the UK airports that name a destination's alternates, then the destinations. Results reach
        // destinationLiveData on the main thread.
        viewModelScope.launch(Dispatchers.IO) {
            loadUkAirports()
            loadDestinationAirports()
        }
    }

    /**
     * Re-passes the current selectedDestinations, so the stored selection is unchanged.
     */
    private fun loadDestinationAirports() {
        getAllDestinationAirports(
            selectedDestinations,
            getDepartureAirportsDataString(),
        )
    }

    /**
     * Writes LiveData through value, so it must run on the main thread.
     */
    fun filterListForAdapter(destinationList: List<AirportInformation>) {
        // The airports the chosen departures fly to: joining and re-splitting on "|" flattens each
        // departure's "|"-separated codes, and distinct drops repeats. No departure selection gives an empty list.
        val departureAirportCodes =
            SearchBaseActivity.searchPanelListener?.departureSelected?.joinToString("|") {
                it.destinationIataCodes
            }?.split("|")?.distinct() ?: listOf()

        val uniqueList = arrayListOf<DestinationRowModel>()

        // Each airport rescans the whole list for its country, but only the first airport of a
        // country gets past the check below.
        destinationList.forEach { info ->
            val listOfAirportsOfThisCountry =
                destinationList.filter { airports -> airports.country == info.country }
            val destination = Destination(
                countryId = info.countryId,
                airportId = info.airportId,
                airportCountry = info.country,
                false,
                airportUrlKey = info.airportUrlKey,
                code = info.code,
                countryOverrideName = info.countryOverrideName ?: "",
            )
            // Rows are unique by airportCountry (the country name). The first
            // airport seen for a name supplies the row's Destination.
            if (uniqueList.any { it.destination.airportCountry == destination.airportCountry }) {
                return@forEach
            }

            val destinations = selectedDestinations.map { it.code }
            val listOfAirports = listOfAirportsOfThisCountry.map { airportInfo ->
                val destinationAirports =
                    airportInfo.destinationIataCodes.split("|").toMutableList()
                // Gives entries like "AAA - label|BBB - label" in allAirports order, keeping only
                // airports named in this airport's destinationIataCodes.
                val destinationAirportsForDetails = allAirports
                    .filter { destinationAirports.contains(it.code) }
                    .joinToString("|") { airport ->
                        "${airport.code} - ${airport.label}"
                    }
                DestinationLevelOne(
                    code = airportInfo.code,
                    isChecked = destinations.contains(airportInfo.code),
                    airportName = airportInfo.label.replace(airportInfo.code, "").trim(),
                    airportCountry = airportInfo.country,
                    airportId = airportInfo.code,
                    airportUrlKey = airportInfo.airportUrlKey,
                    isDisabled = ukAirportsOnly && !departureAirportCodes.contains(airportInfo.code),
                    applyCountryOverride = airportInfo.applyCountryOverride ?: false,
                    destinationList = destinationAirportsForDetails,
                    countryOverrideName = airportInfo.countryOverrideName ?: "",
                )
            }.sortedBy { it.airportCountry } as MutableList<DestinationLevelOne>

            val destinationRowModel = DestinationRowModel(
                destination = destination,
                region = listOfAirports,
            )

            // A country row is disabled only when all of its airports are; with 3 airports and 2
            // disabled, the row stays enabled.
            destinationRowModel.isDisabled =
                destinationRowModel.region.filter { it.isDisabled }.size ==
                destinationRowModel.region.size

            uniqueList.add(
                destinationRowModel,
            )
        }

        if (uniqueList.size > 1) {
            uniqueList.sortBy {
                it.destination.airportCountry
            }
        }

        destinationRowModelLiveData.value = uniqueList
        // True when any airport in any row is checked.
        selectionDoneLiveData.value =
            uniqueList.filter { it.region.any { airport -> airport.isChecked } }.isNotEmpty()
    }

    private fun getDepartureAirportsDataString(): String {
        // Returns the list's toString, e.g. "[AAA, BBB]" with repeats removed. With no listener or
        // no departures it returns "null".
        return SearchBaseActivity.searchPanelListener?.departureSelected?.joinToString("|") {
            it.airportCode
        }?.split("|")?.distinct().toString()
    }

    fun getAllDestinationAirports(
        pastSelection: ArrayList<DestinationLevelOne>,
        departureDataString: String,
    ) {
        // Stored before the fetch so that the next filterListForAdapter marks these airports
        // checked.
        selectedDestinations = pastSelection
        viewModelScope.launch(Dispatchers.IO) {
            val list = FlightFlightSmartSearchDataProvider.getDestinationAirports(
                departureDataString,
                ukAirportsOnly,
            )
            // setValue is allowed only on the main thread, hence the switch back from IO.
            withContext(Dispatchers.Main) {
                destinationLiveData.value = list
            }
        }
    }

    fun updateTypeFilterSelection(
        selectedTypeFilteredDest: ArrayList<DestinationLevelOne>,
    ) {
        val list = destinationRowModelLiveData.value
        list?.forEach { rowModel ->
            rowModel.region.forEach { destinationLevelOne ->
                destinationLevelOne.isChecked = selectedTypeFilteredDest.contains(destinationLevelOne)
            }
        }
        // The same row objects are mutated and reposted, so observers get the changed list; with
        // no rows published yet, null is posted. postValue also lets this run off the main thread.
        destinationRowModelLiveData.postValue(list)
    }
}
