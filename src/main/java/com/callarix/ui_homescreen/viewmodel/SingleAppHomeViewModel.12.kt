package com.callarix.ui_homescreen.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.callarix.base.viewmodels.BaseViewModel
import com.callarix.block_common_models.liveFlightUpdates.LiveFlightUpdateResponseItem
import com.callarix.block_common_models.recent_viewed.DepartureData
import com.callarix.flow_storage.mapper.SingleAppBooking
import com.callarix.theme.HolidayType
import com.callarix.ui_homescreen.datasource.HomeInteractor
import com.callarix.ui_homescreen.datasource.Resource
import com.callarix.ui_homescreen.ui.fragment.homev2.TravelAssistanceUiState
import com.callarix.ui_homescreen.utility.CommonUtility
import com.callarix.ui_homescreen.utils.BookedStateUtils
import dagger.hilt.android.lifecycle.HiltViewModel
import java.util.ArrayList
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

@HiltViewModel
class SingleAppHomeViewModel @Inject constructor(val homeInteractor: HomeInteractor) :
    BaseViewModel() {

    var departureDataList: ArrayList<DepartureData> = ArrayList()

    val flightUpdateResource: MutableLiveData<Resource<LiveFlightUpdateResponseItem>> = MutableLiveData()

    fun getLiveFlightsUpdateData(
        booking: SingleAppBooking,
        isForOutBound: Boolean?
    ) {
        val data = BookedStateUtils.getFlightDetailsForAPI(booking, isForOutBound)
        // Runs on the IO dispatcher, so every LiveData update in this block uses postValue;
        // setValue would throw off the main thread.
        viewModelScope.launch(Dispatchers.IO) {
            try {
                val response = homeInteractor.getLiveFlightsUpdateAPI(data)
                if (!response.isNullOrEmpty()) {
                    // Only the first flight update is shown
                    val firstItem = response[0]
                    // The capitalised status is used both for the posted item and for the stored
                    // copy used below.
                    val responseItem = firstItem.copy(
                        status = CommonUtility.capitalizeFirstLetterFlightStatus(firstItem.status)
                    )
                    flightUpdateResource.postValue(Resource.Success(responseItem))
                    liveFlightUpdateDataItem = responseItem
                    val backgroundColor = getBackgroundColorForFlightStatus(responseItem.status)
                    // Fallbacks when data is missing: an empty flight code with no
                    // travelAssistant, "On time" when no status text is found, and 0 when no
                    // colour matches the status.
                    val state = TravelAssistanceUiState(
                        flightCode = travelAssistant?.flightLabel ?: "",
                        destination = getFlightDestinationText(),
                        status = responseItem.status.toFlightStatus(),
                        statusTextToShow = getFlightStatusText(responseItem, travelAssistant) ?: "On time",
                        backgroundColor = backgroundColor ?: 0
                    )
                    // Passing null when the assistant is disabled clears any earlier state.
                    if (isTravelAssistantEnabled) {
                        updateTravelAssistance(state)
                    } else {
                        updateTravelAssistance(null)
                    }
                } else {
                    // A null or empty list is reported with code 200, which keeps it apart from
                    // the 500 used for thrown exceptions.
                    flightUpdateResource.postValue(
                        Resource.Failure(
                            200,
                            "Empty response from API"
                        )
                    )
                }
            } catch (e: Exception) {
                flightUpdateResource.postValue(
                    Resource.Failure(
                        500,
                        e.localizedMessage ?: "Unknown error"
                    )
                )
            }
        }
    }

    override fun handleTheme(holidayType: HolidayType?) {}

}
