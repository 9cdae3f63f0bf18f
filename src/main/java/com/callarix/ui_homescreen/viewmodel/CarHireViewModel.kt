/*
 * Exposes the holiday booking currently held by the booking repository as a Resource:
 * getLatestData posts Success with the booking data, or Failure(0, null) when the repository,
 * current booking or holiday data is null, or when reading them throws.
 */
package com.callarix.ui_homescreen.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.callarix.base.viewmodels.BaseViewModel
import com.callarix.block_common_models.booking.BookingData
import com.callarix.flow_storage.repo.BookingProviderRepository
import com.callarix.theme.HolidayType
import com.callarix.ui_homescreen.datasource.Resource
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class CarHireViewModel @Inject constructor(private val bookingProviderRepository: BookingProviderRepository?) :
    BaseViewModel() {
    private val _bookingLiveData = MutableLiveData<Resource<BookingData>>()
    val bookingLiveData: LiveData<Resource<BookingData>>
        get() = _bookingLiveData
    override fun handleTheme(holidayType: HolidayType?) {
    }

    fun getLatestData() {
        try {
            // postValue lets this be called from any thread; the elvis operator posts Failure
            // whenever the chain yields null.
            bookingProviderRepository?.currentBooking?.holidayBookingData?.let {
                _bookingLiveData.postValue(
                    Resource.Success(
                        it
                    )
                )
            }
                ?: _bookingLiveData.postValue(Resource.Failure(0, null))
        } catch (e: Exception) {
            _bookingLiveData.postValue(Resource.Failure(0, null))
        }

    }
}
