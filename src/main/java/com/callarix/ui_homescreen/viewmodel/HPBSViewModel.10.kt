package com.callarix.ui_homescreen.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.callarix.base.viewmodels.BaseViewModel
import com.callarix.block_common_models.booking.BookingState
import com.callarix.block_common_utils.DateUtils
import com.callarix.flow_storage.mapper.SingleAppBooking
import com.callarix.flow_storage.mapper.getInboundFlight
import com.callarix.flow_storage.mapper.getOutboundFlight
import com.callarix.theme.HolidayType
import com.callarix.ui_homescreen.usecase.HPBSFeatureConfigDataUsecase
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

@HiltViewModel
class HPBSViewModel @Inject constructor(
    private val featureConfigDataUsecase: HPBSFeatureConfigDataUsecase
) : BaseViewModel() {

    /**
     * Booking shared by all getters below. A null argument keeps the booking stored by the
     * previous call, so callers may pass null after one call with real data.
     */
    private var singleAppBooking: SingleAppBooking? = null

    var destinationLanguage: MutableStateFlow<String?> = MutableStateFlow(null)
    val destinationLanguageCode = MutableLiveData<String?>(null)

    /**
     * function to get departure airport
     */

    fun getDepartureDisplayNameForFlightCard(
        latestBookingData: SingleAppBooking?,
    ): String? {
        // Only a non-null booking replaces the stored one, so a null here reuses the booking from
        // an earlier call.
        latestBookingData?.let {
            singleAppBooking = it
        }
        // Branch order matters. A non-flight holiday on its day of return reads the inbound
        // summary, and any other non-flight holiday reads the outbound one. A null holidayType is
        // not equal to Flight, so it takes the holiday branches too.
        return if (singleAppBooking?.bookingState == BookingState.DayOfReturn && singleAppBooking?.holidayType != HolidayType.Flight) {
            // Holiday names have line breaks flattened to spaces, so they show on one line.
            return singleAppBooking?.holidayBookingData?.flightSummary?.inbound?.departureDisplayName?.replace(
                "\n",
                " "
            )
        } else if (singleAppBooking?.holidayType != HolidayType.Flight) {
            return singleAppBooking?.holidayBookingData?.flightSummary?.outbound?.departureDisplayName?.replace(
                "\n",
                " "
            )
        } else if (singleAppBooking?.bookingState == BookingState.DayOfReturn) {
            // Flight-only bookings read the leg from flightBookingData instead of the holiday
            // flight summary.
            val inboundFlightBookingData =
                singleAppBooking?.flightBookingData?.let { getInboundFlight(it) }
            val departureDisplayName = inboundFlightBookingData?.departureDisplayName
            val terminal = inboundFlightBookingData?.departureAirport?.terminal

            // A non-blank terminal goes on a second line, so "Manchester" with terminal "T2" gives
            // "Manchester \nT2". A null or blank terminal returns the name alone.
            return if (terminal.isNullOrBlank()) departureDisplayName else "$departureDisplayName \n$terminal"
        } else {
            val outboundFlightBookingData =
                singleAppBooking?.flightBookingData?.let { getOutboundFlight(it) }
            val departureDisplayName = outboundFlightBookingData?.departureDisplayName
            val terminal = outboundFlightBookingData?.departureAirport?.terminal

            return if (terminal.isNullOrBlank()) departureDisplayName else "$departureDisplayName \n$terminal"
        }
    }

    /**
     * function to get departure time
     */
    fun getDepartureTimeFlightStatus(): String =
        if (singleAppBooking?.bookingState == BookingState.DayOfReturn && singleAppBooking?.holidayType != HolidayType.Flight) {
            // Reads only the stored booking, so one of the getters that take a booking must have
            // run first. The time of day is kept, so a value ending "T14:05" gives "14:05".
            DateUtils.convertDateToString(
                DateUtils.convertStringToDate(
                    singleAppBooking?.holidayBookingData?.flightSummary?.inbound?.localDepartureDateTime,
                    "yyyy-MM-dd'T'HH:mm"
                ),
                "HH:mm"
            )
        } else if (singleAppBooking?.holidayType != HolidayType.Flight) {
            DateUtils.convertDateToString(
                DateUtils.convertStringToDate(
                    singleAppBooking?.holidayBookingData?.flightSummary?.outbound?.localDepartureDateTime,
                    "yyyy-MM-dd'T'HH:mm"
                ),
                "HH:mm"
            )
        } else if (singleAppBooking?.bookingState == BookingState.DayOfReturn) {
            DateUtils.convertDateToString(
                DateUtils.convertStringToDate(
                    singleAppBooking?.flightBookingData?.let { getInboundFlight(it) }
                        ?.departureDateTimeLocal,
                    "yyyy-MM-dd'T'HH:mm"
                ),
                "HH:mm"
            )
        } else {
            DateUtils.convertDateToString(
                DateUtils.convertStringToDate(
                    singleAppBooking?.flightBookingData?.let { getOutboundFlight(it) }
                        ?.departureDateTimeLocal,
                    "yyyy-MM-dd'T'HH:mm"
                ),
                "HH:mm"
            )
        }

    /**
     * function to get duration
     */
    fun getDurationFlightStatus(latestBookingData: SingleAppBooking?): String? {
        latestBookingData?.let {
            singleAppBooking = it
        }
        // Uses the same branch order as the departure name, so duration and airports always
        // describe the same leg.
        return if (singleAppBooking?.bookingState == BookingState.DayOfReturn && singleAppBooking?.holidayType != HolidayType.Flight) {
            val inboundduration =
                singleAppBooking?.holidayBookingData?.flightSummary?.inbound?.duration
            inboundduration?.let {
                // Holiday durations expose hours and minutes, so 2 and 35 give "2h 35m". A missing
                // duration returns null, not an empty string.
                val hours = it.hours
                val minutes = it.minutes
                "${hours}h ${minutes}m"
            }
        } else if (singleAppBooking?.holidayType != HolidayType.Flight) {
            val duration = singleAppBooking?.holidayBookingData?.flightSummary?.outbound?.duration
            duration?.let {
                val hours = it.hours
                val minutes = it.minutes
                "${hours}h ${minutes}m"
            }
        } else if (singleAppBooking?.bookingState == BookingState.DayOfReturn) {
            val duration = singleAppBooking?.flightBookingData?.let { getInboundFlight(it) }
                ?.duration
            duration?.let {
                // Flight-only durations use hr and min instead of hours and minutes, but produce
                // the same "2h 35m" format.
                val hr = it.hr
                val min = it.min
                "${hr}h ${min}m"
            }
        } else {
            val duration = singleAppBooking?.flightBookingData?.let { getOutboundFlight(it) }
                ?.duration
            duration?.let {
                val hr = it.hr
                val min = it.min
                "${hr}h ${min}m"
            }
        }
    }

    /*
    * function to get destination airport
    * */
    fun getDestinationDisplayNameFlightStatus(latestBookingData: SingleAppBooking?): String? {
        latestBookingData?.let {
            singleAppBooking = it
        }
        return if (singleAppBooking?.bookingState == BookingState.DayOfReturn && singleAppBooking?.holidayType != HolidayType.Flight) {
            return singleAppBooking?.holidayBookingData?.flightSummary?.inbound?.desinationDisplayName?.replace(
                "\n",
                " "
            )
        } else if (singleAppBooking?.holidayType != HolidayType.Flight) {
            return singleAppBooking?.holidayBookingData?.flightSummary?.outbound?.desinationDisplayName?.replace(
                "\n",
                " "
            )
        } else if (singleAppBooking?.bookingState == BookingState.DayOfReturn) {
            // Unlike the flight card, the flight-only name here has no terminal line added.
            return singleAppBooking?.flightBookingData?.let { getInboundFlight(it) }?.destinationDisplayName
        } else {
            return singleAppBooking?.flightBookingData?.let { getOutboundFlight(it) }?.destinationDisplayName
        }
    }

    /**
     * Flight card variant. For flight-only bookings it appends the arrival terminal, where
     * getDestinationDisplayNameFlightStatus does not.
     */
    fun getDestinationDisplayNameForFlightCard(latestBookingData: SingleAppBooking?): String? {
        latestBookingData?.let {
            singleAppBooking = it
        }
        return if (singleAppBooking?.bookingState == BookingState.DayOfReturn && singleAppBooking?.holidayType != HolidayType.Flight) {
            return singleAppBooking?.holidayBookingData?.flightSummary?.inbound?.desinationDisplayName?.replace(
                "\n",
                " "
            )
        } else if (singleAppBooking?.holidayType != HolidayType.Flight) {
            return singleAppBooking?.holidayBookingData?.flightSummary?.outbound?.desinationDisplayName?.replace(
                "\n",
                " "
            )
        } else if (singleAppBooking?.bookingState == BookingState.DayOfReturn) {
            val inboundFlightBookingData =
                singleAppBooking?.flightBookingData?.let { getInboundFlight(it) }
            val destinationDisplayName = inboundFlightBookingData?.destinationDisplayName
            val terminal = inboundFlightBookingData?.arrivalAirport?.terminal

            return if (terminal.isNullOrBlank()) destinationDisplayName else "$destinationDisplayName \n$terminal"
        } else {
            val outboundFlightBookingData =
                singleAppBooking?.flightBookingData?.let { getOutboundFlight(it) }
            val destinationDisplayName = outboundFlightBookingData?.destinationDisplayName
            val terminal = outboundFlightBookingData?.arrivalAirport?.terminal

            return if (terminal.isNullOrBlank()) destinationDisplayName else "$destinationDisplayName \n$terminal"
        }
    }

    // Loads the feature configuration, then applies the transfers and bus information settings.
    fun getFeatureConfigData(busInformationEnabled: Boolean?) {
        // Runs on the IO dispatcher. The transfers configuration is assigned before
        // getBusInformationConfig is called, in the same coroutine.
        viewModelScope.launch(Dispatchers.IO) {
            val response = featureConfigDataUsecase.invoke()
            transfersConfiguration.value = response.transfersConfiguration
            getBusInformationConfig(busInformationEnabled)
        }
    }

}
