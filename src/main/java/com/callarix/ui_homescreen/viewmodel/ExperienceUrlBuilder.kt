/*
 * Builds an experience URL from a booking's outbound flight. It looks up the arrival airport among
 * all known airports, formats the outbound and return dates, and hands them to buildExperienceUrl.
 * It returns null when there is no outbound arrival code or departure time, or when no airport
 * matches.
 */
package com.callarix.ui_homescreen.viewmodel

import com.callarix.block_common_utils.DateUtils
import com.callarix.flow_storage.mapper.SingleAppBooking
import com.callarix.flow_storage.mapper.getInboundFlight
import com.callarix.flow_storage.mapper.getOutboundFlight
import com.callarix.flow_storage.pref.SharedPrefUtils

suspend fun HPBSViewModel.experienceUrlBuilder(
    booking: SingleAppBooking?,
    brand: String
): String? {
    val outbound = booking?.flightBookingData?.getOutboundFlight()
    val destCode = outbound?.arrivalAirport?.code
    val outDate = outbound?.departureDateTimeLocal
    val inbound = booking?.flightBookingData?.getInboundFlight()
    val inDate = inbound?.departureDateTimeLocal
    // Read before the early return, so it is fetched even when no URL results; it defaults to 7
    // days.
    val daysDiff =
        SharedPrefUtils.getPref("one_way_days_to_add", 7)


    if (destCode == null || outDate == null) return null


    val airport = allAirportInfoUseCase.getAllAirportRepository().firstOrNull {
        it.code == destCode
    } ?: return null


    val outFormatted = DateUtils.convertFlightDateChangeToDateFormat(outDate)
    // Without a usable return date, the outbound date plus the configured days is used
    val inFormatted = inDate?.let {
        DateUtils.convertFlightDateChangeToDateFormat(it)
    } ?: DateUtils.addDaysToDate(outDate, daysDiff).let {
        // If adding the days yields null, an empty string is formatted instead.
        DateUtils.convertFlightDateChangeToDateFormat(it ?: "")
    }

    return buildExperienceUrl(brand, airport, outFormatted, inFormatted)
}
