/*
 * Exposes the current booking's holiday data through bookingLiveData. getLatestData reads it from
 * the optional repository, so the value stays null when the repository, the booking or its data is
 * missing.
 */
package com.callarix.ui_homescreen.viewmodel

import androidx.lifecycle.MutableLiveData
import com.callarix.base.viewmodels.BaseViewModel
import com.callarix.block_common_models.booking.BookingData
import com.callarix.flow_storage.repo.BookingProviderRepository
import com.callarix.theme.HolidayType
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class DownloadedDocumentsViewModel @Inject constructor(
    private val bookingProviderRepository: BookingProviderRepository?,
) : BaseViewModel() {
    var bookingLiveData = MutableLiveData<BookingData?>()


    fun getLatestData() {
        // postValue hands the value to the main thread, so this may be called from a background
        // thread.
        bookingLiveData.postValue(bookingProviderRepository?.currentBooking?.holidayBookingData)
    }

    override fun handleTheme(holidayType: HolidayType?) {
    }
}
