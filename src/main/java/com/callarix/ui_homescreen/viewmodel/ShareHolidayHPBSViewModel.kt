/*
 * Fetches holiday share data on an IO coroutine, posts it to LiveData and keeps its default
 * destination message; destinationMsg keeps its initial value until callAppConfigData finishes.
 */
package com.callarix.ui_homescreen.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.callarix.base.viewmodels.BaseViewModel
import com.callarix.block_common_models.ShareHolidaysFlightsHpbs
import com.callarix.theme.HolidayType
import com.callarix.ui_homescreen.domain.GetShareHolidayFlightBookingUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

@HiltViewModel
class ShareHolidayHPBSViewModel @Inject constructor(
    private val shareHolidayFlightBookingUseCase: GetShareHolidayFlightBookingUseCase
) : BaseViewModel() {
    val shareHolidayLiveData: MutableLiveData<ShareHolidaysFlightsHpbs> = MutableLiveData()
    /**
     * Returns the same object as shareHolidayLiveData, so both names observe the same posts.
     */
    val shareHolidayData: MutableLiveData<ShareHolidaysFlightsHpbs> get() = shareHolidayLiveData
    var destinationMsg: String = ""
        private set
    override fun handleTheme(holidayType: HolidayType?) {
        themeHolidayType.value = holidayType
    }

    fun callAppConfigData() {
        viewModelScope.launch(Dispatchers.IO) {
            val data = shareHolidayFlightBookingUseCase.invoke()
            // postValue is needed off the main thread, where setValue would throw.
            shareHolidayLiveData.postValue(data)
            // A null result or message leaves the previous destinationMsg unchanged.
            data?.defaultDestinationMsg?.let { destinationMsg = it }
        }
    }
}
