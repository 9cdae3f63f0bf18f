package com.callarix.ui_homescreen.viewmodel

import com.callarix.base.viewmodels.BaseViewModel
import com.callarix.block_common_models.livetransfer.LiveTransferAvailableResponse
import com.callarix.block_common_models.livetransfer.LiveTransferResponse
import com.callarix.block_common_utils.CommonConstants
import com.callarix.flow_storage.mapper.SingleAppBooking
import com.callarix.theme.HolidayType
import com.callarix.ui_homescreen.datasource.Resource
import com.callarix.ui_homescreen.di.LiveTransferAPIImpl
import androidx.lifecycle.MutableLiveData
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow

@HiltViewModel
class HPBSViewModel @Inject constructor() : BaseViewModel() {
    var singleAppBooking: SingleAppBooking? = null
    val allTagsVisibleOnScreen: MutableLiveData<ArrayList<String>> = MutableLiveData()
    /**
     * With no replay or buffer, an event emitted while nothing is collecting is lost.
     */
    val liveTransferEvents: MutableSharedFlow<Resource<LiveTransferResponse?>> = MutableSharedFlow()

    @Inject
    lateinit var liveTransferAPIImpl: LiveTransferAPIImpl
    val liveTransferAvailability: MutableStateFlow<LiveTransferAvailableResponse?> = MutableStateFlow(null)

    /**
     * Strips bracketed parts from the destination name and appends a suffix for the booking's holiday type.
     */
    private fun getFormattedDestination(destination: String): String {
        // Each bracketed part is removed with the spaces around it, after "&" becomes "and". For
        // example, "Majorca (Palma)" for a Flight booking gives "Majorca_flights".
        val name = Regex("\\s*\\(.*?\\)\\s*").replace(destination.replace("&", "and"), "").trim()
        // A null booking or any other holiday type falls through to the "_holidays" suffix.
        return when (singleAppBooking?.holidayType) {
            HolidayType.Flight -> "${name}_flights"
            HolidayType.CityBreak -> "${name}_cb"
            else -> "${name}_holidays"
        }
    }

    private fun getHPBSAllTagsVisibleOnScreen() {
        val tags = ArrayList<String>()
        when (val resource = hpbsConfigResource.value) {
            is Resource.Failure -> allTagsVisibleOnScreen.postValue(null)
            Resource.Loading -> allTagsVisibleOnScreen.postValue(null)
            is Resource.Success -> {
                for (section in resource.response) {
                    for (mapper in section) {
                        if (mapper.tags.isNotEmpty()) {
                            for (item in mapper.tags) {
                                // A null item or tag is added as the text "null".
                                tags.add(item?.tag.toString())
                            }
                        }
                    }
                }
                // A success with no tags leaves the earlier posted list in place.
                if (tags.isNotEmpty()) {
                    allTagsVisibleOnScreen.postValue(tags)
                }
            }
        }
    }

    private suspend fun getIsLiveTransferAvailableStatusData(destination: String): Boolean {
        try {
            val url = CommonConstants.HOLIDAY_BASE_BOOKING_URL + "/api/transfer/destination"
            val response = liveTransferAPIImpl.getLiveTransferAvailableStatus(url, destination)
            // Availability is emitted only for a successful response with a body, so failures keep
            // the last value.
            if (response.isSuccessful && response.body() != null) {
                val data = response.body()
                liveTransferAvailability.emit(data)
                // True only when the flag is exactly true; a null flag counts as unavailable.
                return data?.liveTrackingEnabled == true
            }
        } catch (e: Exception) {
            // Any failure is treated as live transfer being unavailable
        }
        return false
    }

    private suspend fun getLiveTransferStatusData(
        headerValue: String,
        firstQuery: String,
        secondQuery: String,
        thirdQuery: String
    ) {
        try {
            val url = CommonConstants.HOLIDAY_BASE_BOOKING_URL + "/api/transfer/booking"
            val response = liveTransferAPIImpl.getLiveTransferStatus(headerValue, url, firstQuery, secondQuery, thirdQuery)
            if (response.isSuccessful && response.body() != null) {
                val data = response.body()
                // This has no effect when transferService is null.
                data?.transferService?.inService = true
                liveTransferEvents.emit(Resource.Success(data))
            } else {
                // HTTP errors and thrown exceptions both emit the same Failure(0, ""), so
                // collectors cannot tell them apart.
                liveTransferEvents.emit(Resource.Failure(0, ""))
            }
        } catch (e: Exception) {
            liveTransferEvents.emit(Resource.Failure(0, ""))
        }
    }
}
