/*
 * Loads the departure airport list for a picker screen and publishes it, along with a
 * loader-visibility flag, through state flows. loadAirportList runs on the IO dispatcher and
 * chains three lookups: departure sectors, then the airports matching them, then those airports
 * ordered with the device location. The result is written once into departureItemsState, which
 * starts as Loading and ends as either Success or Failure(0).
 */
package com.callarix.ui_smart_search.viewmodel

import android.content.Context
import android.location.Location
import androidx.lifecycle.viewModelScope
import com.callarix.base.viewmodels.BaseViewModel
import com.callarix.block_common_models.flight.sector.FlightSectorModel
import com.callarix.smart_search.geo_location.LocationData
import com.callarix.theme.HolidayType
import com.callarix.ui_smart_search.model.DepartureData
import com.callarix.ui_smart_search.provider.AirportsDetailManager
import com.callarix.ui_smart_search.repo.Resource
import com.callarix.ui_smart_search.usecase.DepartureScheduleUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

@HiltViewModel
class DepartureSelectorViewModel @Inject constructor(private val scheduleUseCase: DepartureScheduleUseCase) :
    BaseViewModel() {
    /**
     * Set by loadAirportList from the departure lookup, and kept after the call; it stays null
     * until that coroutine has run.
     */
    var sectorData: FlightSectorModel? = null

    // Departure Schedule List
    private val departureItemsState: MutableStateFlow<Resource<List<DepartureData?>?>> =
        MutableStateFlow<Resource<List<DepartureData?>?>>(Resource.Loading)
    /**
     * Read-only view for collectors; only loadAirportList writes the backing state.
     */
    val departureItems: StateFlow<Resource<List<DepartureData?>?>> =
        departureItemsState

    val busyDialogStateFlow: MutableStateFlow<Boolean> = MutableStateFlow(false)

    override fun handleTheme(holidayType: HolidayType?) {
    }

    fun getDepartureSchedule(airportCode: String, brand: String) {
        // Fire-and-forget on the IO dispatcher: the use case's return value is not kept, and the
        // job is cancelled with viewModelScope.
        viewModelScope.launch(Dispatchers.IO) {
            scheduleUseCase(airportCode, brand)
        }
    }


    fun loadAirportList(context: Context, location: Location? = null) {
        viewModelScope.launch(Dispatchers.IO) {
            try {
                sectorData = AirportsDetailManager.getAllDeparture()
                val allAirport = AirportsDetailManager.getAllAirport()
                val airportList = sectorData?.let {
                    AirportsDetailManager.getAirportList(
                        it, allAirport
                    )
                }
                // A null sectorData makes airportList null and so list null, which reaches the
                // Success branch below as Success(null).
                val list = airportList?.let {
                    LocationData.getAllDepartureWithLocation(
                        context, it, location
                    )
                }
                // An empty list is a failure; a missing list is still passed on as success
                departureItemsState.value =
                    if (list != null && list.isEmpty()) Resource.Failure(0) else Resource.Success(
                        list
                    )
            } catch (e: Exception) {
                // Any exception in the chain gives the same Failure(0) as an empty list, so
                // collectors cannot tell the two apart.
                departureItemsState.value = Resource.Failure(0)
            }
        }
    }
    fun setBusyDialog(isLoaderVisible: Boolean) {
        busyDialogStateFlow.update { isLoaderVisible }
    }
}
