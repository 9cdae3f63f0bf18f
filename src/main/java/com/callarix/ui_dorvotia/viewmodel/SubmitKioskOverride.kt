/*
 * Submits a kiosk override for the latest Dorvotia booking and reports the outcome through
 * overrideReasonSubmitAPISuccess. The departure airport comes from the flight data or the holiday
 * flight summary, depending on holidayType. The flight number and booking reference come from
 * passengerSearchResponse, and the actual bag weight is added before dorvotiaAPIImpl is called.
 * True is emitted only for a successful response with a non-null body; any other outcome emits
 * false.
 */
package com.callarix.ui_dorvotia.viewmodel

import com.callarix.block_common_utils.DateUtils
import com.callarix.flow_storage.mapper.getOutboundFlight
import com.callarix.theme.HolidayType
import retrofit2.Response

suspend fun DorvoTiaViewModel.SubmitKioskOverride(bagWeight: Int?, reason: String) {

    var response: Response<*>? = null


    try {
        // Without a booking no request is made and a failure is emitted
        val booking = getLatestBookingForDorvotia()
        if (booking != null) {
            //Building departure airport code
            val productType = booking.holidayType
            // A null airport code from either branch is sent as an empty string, as are a missing
            // flight number or booking reference.
            val departureAirportCode =
                if (productType == HolidayType.Flight) {
                    getLatestBookingForDorvotia()?.flightBookingData?.getOutboundFlight()
                        ?.departureAirport?.code
                } else {
                    getLatestBookingForDorvotia()?.holidayBookingData?.flightSummary?.outbound
                        ?.departureAirport?.code
                }

            //API call to submit data
            response = dorvotiaAPIImpl.submitKioskOverrideDetails(
                airport = departureAirportCode ?: "",
                flightNumber = passengerSearchResponse.value?.flightNumber ?: "",
                bookingReference = passengerSearchResponse.value?.passengerNameReference ?: "",
                passengerId = bagWeight ?: 0,
                actualBagKillograms = fetchActualBagWeight().value?.toInt() ?: 0,
                overrideReason = reason,
                overrideDateTime = DateUtils.getCurrentDateTimeInUTC()
            )
        }

        overrideReasonSubmitAPISuccess.emit(response != null && response.isSuccessful && response.body() != null)
    } catch (e: Exception) {
        // Any exception, whether from the booking lookup or the request, is reported as false and
        // not rethrown.
        overrideReasonSubmitAPISuccess.emit(false)
    }
}
