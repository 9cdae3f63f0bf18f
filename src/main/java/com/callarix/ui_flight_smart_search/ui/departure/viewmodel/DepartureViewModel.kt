/*
 * Builds the departure airport lists for a flight search screen and publishes them through
 * LiveData. Each loader reads airport data from a shared provider on the IO dispatcher, maps it
 * into DepartureData rows, then sets the result on the main thread. The country list puts a title
 * row before each new country. The UK list drops excluded codes and is stored both as the full
 * list and as the shown list. getUKAirportsWithLocation reads that stored full list, so
 * getAllUKAirports must have finished first, or only the progress flag changes.
 */
package com.callarix.ui_flight_smart_search.ui.departure.viewmodel

import android.location.Location
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.callarix.base.viewmodels.BaseViewModel
import com.callarix.block_common_models.AirportInformation
import com.callarix.block_common_models.Geolocation
import com.callarix.block_flight_search_provider.models.DepartureData
import com.callarix.block_flight_search_provider.models.DepartureListItemType
import com.callarix.theme.HolidayType
import com.callarix.ui_flight_smart_search.provider.FlightFlightSmartSearchDataProvider
import com.callarix.ui_flight_smart_search.ui.departure.location.LocationData
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import javax.inject.Inject

@HiltViewModel
class DepartureViewModel @Inject constructor() : BaseViewModel() {

    /**
     * The override is empty, so the holiday type has no effect on this screen.
     */
    override fun handleTheme(holidayType: HolidayType?) {
    }

    // Airport codes left out of the UK departure list
    private val excludedCodes = arrayOf("JER")

    /**
     * Unfiltered UK list, kept apart from ukAirports so that a location pass reads from it and not
     * from its own earlier output.
     */
    private val allAirports = MutableLiveData<List<DepartureData>>()

    private val ukAirports = MutableLiveData<List<DepartureData>>()

    private val airportsByCountry = MutableLiveData<List<DepartureData>>()

    /**
     * Starts false, turns true when a location pass starts and false when it ends.
     */
    private val showProgress = MutableLiveData(false)

    fun getAirportListByCountry(): LiveData<List<DepartureData>> {
        return airportsByCountry
    }

    fun getUkAirportList(): LiveData<List<DepartureData>> {
        return ukAirports
    }

    fun isShowProgress(): LiveData<Boolean> {
        return showProgress
    }

    fun getAllAirportsByCountry() {
        viewModelScope.launch(Dispatchers.IO) {
            // Sorting by country and then by label keeps each country's airports next to each
            // other, which the title-row check below depends on.
            val airportsByCountry = FlightFlightSmartSearchDataProvider.airportsByCountry
                .sortedWith(compareBy(AirportInformation::country, AirportInformation::label))
            val airportsDepartureItem = ArrayList<DepartureData>()
            // Holds the country of the last row, so a TITLE_ITEM is added only when the country
            // changes. For example, countries A, A, B give title A, A1, A2, title B, B1, which is
            // five rows.
            var previousCountry = ""
            airportsByCountry.forEach { code ->
                if (previousCountry != code.country) {
                    airportsDepartureItem.add(
                        DepartureData(
                            title = code.country,
                            itemType = DepartureListItemType.TITLE_ITEM
                        )
                    )
                    previousCountry = code.country
                }
                // The name is the label with the code removed and then trimmed, so a label "London
                // LHR" with code "LHR" gives "London". A null override flag becomes false.
                airportsDepartureItem.add(
                    DepartureData(
                        airportName = code.label.replace(code.code, "").trim(),
                        airportCode = code.code,
                        countryCode = code.countryId,
                        airportCountry = code.country,
                        applyCountryOverride = code.applyCountryOverride ?: false,
                        countryOverrideName = code.countryOverrideName ?: "",
                        itemType = DepartureListItemType.NORMAL_LIST_ITEM,
                        airportUrlKey = code.airportUrlKey,
                        destinationIataCodes = code.destinationIataCodes
                    )
                )
            }
            // LiveData.value must be set on the main thread. The qualified name is needed because
            // the local val shadows the field.
            withContext(Dispatchers.Main) {
                this@DepartureViewModel.airportsByCountry.value = airportsDepartureItem
            }
        }
    }

    fun getAllUKAirports() {
        viewModelScope.launch(Dispatchers.IO) {
            val airportInformationList = FlightFlightSmartSearchDataProvider.UKAirports
            val ukAirportList = ArrayList<DepartureData>()
            airportInformationList.forEach {
                // Any code in excludedCodes is dropped, so it appears in neither UK list.
                if (!excludedCodes.contains(it.code)) {
                    ukAirportList.add(
                        DepartureData(
                            airportName = it.label.replace(it.code, "").trim(),
                            airportCode = it.code,
                            countryCode = it.countryId,
                            airportCountry = it.country,
                            itemType = DepartureListItemType.NORMAL_LIST_ITEM,
                            airportUrlKey = it.airportUrlKey,
                            destinationIataCodes = it.destinationIataCodes,
                            geolocation = it.geolocation ?: Geolocation()
                        )
                    )
                }
            }
            // Both fields receive the same list instance.
            withContext(Dispatchers.Main) {
                allAirports.value = ukAirportList
                this@DepartureViewModel.ukAirports.value = ukAirportList
            }
        }
    }

    fun getUKAirportsWithLocation(
        resourcesString: Array<String>, currentLocation: Location?
    ) {
        // This line sets value directly before the launch, so the method must be called on the
        // main thread.
        showProgress.value = true
        viewModelScope.launch(Dispatchers.IO) {
            var filteredDepartureData: List<DepartureData>? = null
            // The cast gives null if nothing has been loaded yet or the list is not an ArrayList.
            // In that case no location pass runs.
            val ukAirportsList = allAirports.value as? ArrayList<DepartureData>
            // Because await follows async at once, the address lookup finishes before the list
            // update starts, and nothing overlaps with it.
            val addressHolder = async {
                LocationData.getAddressList(currentLocation)
            }.await()
            ukAirportsList?.let {
                val updatedList = LocationData.getAllDepartureWithLocation(
                    stringRes = resourcesString,
                    airportList = it,
                    currentLocation = currentLocation,
                    addressList = addressHolder
                )
                filteredDepartureData = updatedList
            }
            withContext(Dispatchers.Main) {
                showProgress.value = false
                // A null or empty result leaves the shown list unchanged, and only the progress
                // flag is cleared.
                if (filteredDepartureData.isNullOrEmpty().not()) {
                    ukAirports.value = filteredDepartureData
                }
            }
        }
    }

}
