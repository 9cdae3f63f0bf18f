/*
 * Builds the offers page URL for the latest booking. It starts from the holiday base URL and
 * appends an optional theme segment, then the fixed app-offers path, then a segment picked by
 * booking state, then an optional trade suffix.
 */
package com.callarix.ui_boardingpass.utils

import com.callarix.block_common_models.booking.BookingData
import com.callarix.block_common_models.booking.BookingState
import com.callarix.block_common_utils.CommonConstants
import com.callarix.flow_storage.mapper.getBookingState
import com.callarix.flow_storage.provider.BookingProvider
import com.callarix.theme.HolidayType

object OffersUtils {

    /**
     * For example, a trade booking in PreDeparture whose non-Beach theme name is T yields base +
     * "T/app-offers/pre-departure-trade-customer". A null booking yields base +
     * "app-offers/offers".
     */
    fun getOffersUrl(latestBooking: BookingData?): String {
        val holidayTheme =
            latestBooking?.let { with(BookingProvider) { it.getHolidayType() } }?.themeName
        val url = StringBuilder(CommonConstants.HOLIDAY_BASE_URL)
        if (latestBooking != null) {
            // Beach holidays skip the theme segment.
            if ((with(BookingProvider) { latestBooking.getHolidayType() } !is HolidayType.Beach)) {
                url.append("$holidayTheme/")
            }
        }

        url.append("app-offers/")
        val bookingState = latestBooking?.getBookingState()
        // TravelImminent and InResort both map to in-resort. NoBookState, any other state and a
        // null booking all end in offers.
        if (bookingState == BookingState.PreDeparture) {
            url.append("pre-departure")
        } else if (bookingState == BookingState.TravelImminent) {
            url.append("in-resort")
        } else if (bookingState == BookingState.InResort) {
            url.append("in-resort")
        } else if (bookingState == BookingState.NoBookState) {
            url.append("offers")
        } else {
            url.append("offers")
        }

        if (latestBooking != null) {
            // Comparing with true makes a null flag count as not trade.
            if (latestBooking.isTradeBooking == true) {
                url.append("-trade-customer")
            }
        }

        return url.toString()
    }
}
