/*
 * Holds the current booking, a boarding-pass flag and the check-in status as LiveData for a
 * documents screen. getLatestData fills bookingLiveData, which getBoardingPassCount reads, so it
 * should run first.
 */
package com.callarix.ui_homescreen.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.callarix.base.viewmodels.BaseViewModel
import com.callarix.flow_storage.mapper.SingleAppBooking
import com.callarix.flow_storage.repo.BookingProviderRepository
import com.callarix.theme.HolidayType
import com.callarix.ui_homescreen.domain.GetBoardingPassByBookingRefUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

@HiltViewModel
class UsefulDocumentViewModel
    @Inject
    constructor(
        private val bookingRepository: BookingProviderRepository?,
        private val boardingPassUseCase: GetBoardingPassByBookingRefUseCase,
    ) : BaseViewModel() {
        var holidayThemeName: String? = null
        var bookingLiveData = MutableLiveData<SingleAppBooking?>()
        var hasBoardingPasses = MutableLiveData<Boolean>()
        var isCheckedIn = MutableLiveData<Boolean>()

        fun getBoardingPassCount() {
            viewModelScope.launch(Dispatchers.IO) {
                // No booking or reference gives null, so hasBoardingPasses becomes false; any
                // non-null result counts as true.
                val result = bookingLiveData.value?.bookingReference?.let { boardingPassUseCase(it) }
                // postValue because this runs on the IO dispatcher.
                hasBoardingPasses.postValue(result != null)
            }
        }

        fun getLatestData() {
            // Setting value requires the main thread and makes the booking visible at once to
            // later reads.
            bookingLiveData.value = bookingRepository?.currentBooking
            this.bookingLiveData.postValue(bookingRepository?.currentBooking)
        }

        override fun handleTheme(holidayType: HolidayType?) {
            holidayThemeName = holidayType?.themeName
            // Direct assignment, so this must run on the main thread.
            themeHolidayType.value = holidayType
        }

        fun getCheckedInStatus() {
            // False when any part of the chain is null or checkedIn differs from 3.
            isCheckedIn.postValue(
                bookingRepository?.currentBooking?.holidayBookingData?.checkInStatus
                    ?.outboundFlight
                    ?.checkedIn == 3,
            )
        }
    }
