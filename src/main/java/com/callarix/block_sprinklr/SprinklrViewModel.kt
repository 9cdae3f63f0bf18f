/*
 * Builds display text and image URLs for bookings held by the injected repository. Each formatter
 * takes a SingleAppBooking and branches on whether its holiday type is Flight. Flight bookings
 * draw their dates and airport from the outbound and inbound legs; other bookings use the depart
 * date, the holiday duration and the showcase image. The two public flags keep chat state on the
 * view model between calls.
 */
package com.callarix.block_sprinklr

import com.callarix.base.viewmodels.BaseViewModel
import com.callarix.block_common_utils.CommonConstants
import com.callarix.block_common_utils.DateUtils
import com.callarix.block_common_utils.Utils
import com.callarix.flow_storage.mapper.SingleAppBooking
import com.callarix.flow_storage.mapper.getInboundFlight
import com.callarix.flow_storage.mapper.getOutboundFlight
import com.callarix.flow_storage.repo.BookingProviderRepository
import com.callarix.theme.HolidayType
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class SprinklrViewModel @Inject constructor(
    private val bookingProviderRepository: BookingProviderRepository
) : BaseViewModel() {

    // This will track whether the chat was explicitly clicked
    var chatClicked: Boolean = false
    var openChatAgain: Boolean = false

    // Function to get all bookings
    fun getAllBooking(): ArrayList<SingleAppBooking> {
        return bookingProviderRepository.allBooking
    }

    // Function to extract destination without parentheses
    fun getDestination(booking: SingleAppBooking): String {
        // The lazy pattern removes each bracketed part together with the spaces before it, so
        // "Palma (PMI) Majorca (Spain)" becomes "Palma Majorca". A null destination gives an empty
        // string.
        return booking.destination?.replace(Regex("\\s*\\(.*?\\)"), "") ?: ""
    }

    // Function to get flight duration
    fun getFlightDuration(booking: SingleAppBooking): String {
        return if (booking.holidayType == HolidayType.Flight) {
            // The range runs from the outbound leg's local departure to the inbound leg's local
            // arrival. Both are converted from the yyyy-MM-dd'T'HH:mm:ss pattern to dd MMM yyyy.
            val departureDate = DateUtils.dateFormatter(
                booking.flightBookingData?.let { getOutboundFlight(it) }?.departureDateTimeLocal ?: "",
                "yyyy-MM-dd'T'HH:mm:ss",
                "dd MMM yyyy"
            )
            val arrivalDate = DateUtils.dateFormatter(
                booking.flightBookingData?.let { getInboundFlight(it) }?.arrivalDateTimeLocal ?: "",
                "yyyy-MM-dd'T'HH:mm:ss",
                "dd MMM yyyy"
            )
            "$departureDate - $arrivalDate"
        } else {
            // Other bookings produce a label such as "7 nights | <formatted depart date>".
            val duration = booking.holidayBookingData?.holidayDuration
            val departureDate = DateUtils.dateFormatter(
                booking.departDate ?: "",
                "yyyy-MM-dd'T'HH:mm:ss",
                "dd MMM yyyy"
            )
            "$duration nights | $departureDate"
        }
    }

    fun getImageUrl(bookingData: SingleAppBooking?, deviceType: String): String {
        // A null booking fails this check and goes to the showcase-image branch. Flights join the
        // outbound arrival airport code and deviceType with an underscore.
        return if (bookingData?.holidayType == HolidayType.Flight) {

            "https://www.airline.example/-/media/Airline/Flights/HBPS/flights-destinations/" +
                    "${bookingData.flightBookingData?.let { getOutboundFlight(it) }?.arrivalAirport?.code}_${deviceType}"
        } else {
            Utils.formatUrl( CommonConstants.HOLIDAY_BASE_URL,bookingData?.showcaseImage)
        }
    }

    override fun handleTheme(holidayType: HolidayType?) {
        TODO("Not yet implemented")
    }

}
