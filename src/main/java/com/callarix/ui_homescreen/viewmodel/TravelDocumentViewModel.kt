/*
 * Exposes the repository's current booking and applies holiday themes for travel-document screens.
 */
package com.callarix.ui_homescreen.viewmodel

import android.os.Looper
import com.callarix.base.viewmodels.BaseViewModel
import com.callarix.flow_storage.mapper.SingleAppBooking
import com.callarix.flow_storage.repo.BookingProviderRepository
import com.callarix.theme.HolidayType
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class TravelDocumentViewModel
    @Inject
    constructor(
        val bookingRepository: BookingProviderRepository?,
    ) : BaseViewModel() {
        override fun handleTheme(holidayType: HolidayType?) {
            // LiveData value may only be set on the main thread; other threads post it, and it is
            // delivered later on the main thread.
            if (Looper.myLooper() == Looper.getMainLooper()) {
                themeHolidayType.value = holidayType
            } else {
                themeHolidayType.postValue(holidayType)
            }
        }

        // Null when no repository was injected or it has no current booking.
        fun getBooking(): SingleAppBooking? = bookingRepository?.currentBooking
    }
