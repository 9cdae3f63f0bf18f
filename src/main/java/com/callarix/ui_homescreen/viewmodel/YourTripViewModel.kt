/*
 * Chooses the text for the trip screen's tab button and passes theme changes on to the base view
 * model. All three tab setters write the same accommodationString field, so whichever runs last
 * sets the text a bound view shows.
 */
package com.callarix.ui_homescreen.viewmodel

import androidx.databinding.ObservableField
import com.callarix.base.viewmodels.BaseViewModel
import com.callarix.flow_storage.mapper.getOutboundFlight
import com.callarix.flow_storage.pref.SharedPrefUtils
import com.callarix.flow_storage.repo.BookingProviderRepository
import com.callarix.theme.HolidayType
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import org.joda.time.DateTime

@HiltViewModel
class YourTripViewModel @Inject constructor(
    private val bookingRepository: BookingProviderRepository?
) :
    BaseViewModel() {


    override fun handleTheme(holidayType: HolidayType?) {
        themeHolidayType.postValue(holidayType)
    }

    val accommodationString: ObservableField<String> = ObservableField()
    fun setEssentialTabButtonText(stringResource: String) {
        accommodationString.set(stringResource)
    }

    fun setFlightTabButtonText(mmbString: String, boardingPassString: String) {
        val flightData = bookingRepository?.currentBooking?.flightBookingData?.let { getOutboundFlight(it) }
        val departureDate = flightData?.departureDateTimeLocal
        // With no booking or no outbound flight, departureDate is null and Joda reads a null
        // instant as the current time, so the test below is false and boardingPassString is
        // chosen.
        val departureDateTime = DateTime(departureDate)
        // Before the check-in window opens the tab points to manage booking, afterwards to the boarding pass
        val isCheckInOpen =
            DateTime.now().isBefore(departureDateTime.minusDays(SharedPrefUtils.getPref("check_in_time", 28)).millis)
        // With the default of 28 days, a departure 30 days ahead leaves now before the threshold
        // and shows mmbString; at 20 days ahead boardingPassString is shown.
        if (isCheckInOpen) {
            accommodationString.set(mmbString)
        } else {
            accommodationString.set(boardingPassString)
        }

    }


    fun setPassengerTabButtonText(stringResource: String) {
        accommodationString.set(stringResource)
    }
}
