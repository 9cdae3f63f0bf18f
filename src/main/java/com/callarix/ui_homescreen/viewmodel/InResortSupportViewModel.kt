/*
 * Fetches the in-resort support configuration for the current booking's brand on the IO dispatcher
 * and publishes it through LiveData. Callers trigger getInResortSupportConfigData and observe
 * configLiveData for the result.
 */
package com.callarix.ui_homescreen.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.callarix.base.viewmodels.BaseViewModel
import com.callarix.flow_storage.mapper.SingleAppBooking
import com.callarix.flow_storage.repo.BookingProviderRepository
import com.callarix.theme.HolidayType
import com.callarix.ui_homescreen.datasource.Resource
import com.callarix.ui_homescreen.model.InResortSupportConfigUIModel
import com.callarix.ui_homescreen.usecase.GetInResortSupportConfigUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

@HiltViewModel
class InResortSupportViewModel @Inject constructor(
    private val bookingProviderRepository: BookingProviderRepository,
    private val getInResortSupportConfigUseCase: GetInResortSupportConfigUseCase
) : BaseViewModel() {

    /**
     * Only this class writes the configuration; observers see it through the read-only
     * configLiveData view.
     */
    private val configData: MutableLiveData<InResortSupportConfigUIModel> = MutableLiveData()
    val configLiveData: LiveData<InResortSupportConfigUIModel> = configData

    /**
     * Reads the repository on every access, so it reflects the booking at call time rather than a
     * cached copy.
     */
    val currentBooking: SingleAppBooking?
        get() = bookingProviderRepository.currentBooking

    fun getInResortSupportConfigData() {
        // With no current booking or holiday type, an empty brand name is passed to the use case
        // as is.
        val brandName =
            bookingProviderRepository.currentBooking?.holidayType?.brandNameForHPBSConfig
                ?: ""
        viewModelScope.launch(Dispatchers.IO) {
            // Runs off the main thread, so success uses postValue; Failure and Loading leave the
            // previous value in place.
            getInResortSupportConfigUseCase(brandName).let { result ->
                when (result) {
                    is Resource.Failure -> {
                    }
                    Resource.Loading -> {
                    }
                    is Resource.Success -> configData.postValue(result.response)
                }
            }
        }
    }

    /**
     * Theme changes have no effect on this ViewModel.
     */
    override fun handleTheme(holidayType: HolidayType?) {

    }
}
