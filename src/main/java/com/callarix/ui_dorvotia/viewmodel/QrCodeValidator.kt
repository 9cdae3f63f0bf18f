/*
 * Validates suffix against the departure airport of the latest booking's outbound flight through
 * the view model's kiosk override API. qrValidationResultState moves from Loading to Success,
 * Failure or Error.
 */
package com.callarix.ui_dorvotia.viewmodel

import com.callarix.block_common_utils.Utils
import com.callarix.block_logger.Jet2Log
import com.callarix.flow_storage.mapper.getOutboundFlight
import com.callarix.theme.HolidayType
import com.callarix.ui_dorvotia.model.QRValidationResult

class QrCodeValidator(
    private val model: DorvoTiaViewModel,
    private val type: HolidayType?,
    private val suffix: String,
) {
    suspend operator fun invoke() {
        model.qrValidationResultState.value = QRValidationResult.Loading
        try {
            // Flight bookings read the outbound flight from flightBookingData. Any other type,
            // including a null type, reads the holiday flight summary's outbound leg.
            val departureIATA =
                if (type == HolidayType.Flight) {
                    val viewType =
                        model.getLatestBookingForDorvotia()?.flightBookingData?.getOutboundFlight()
                    val depIata = viewType?.departureAirport?.code
                    depIata
                } else {
                    val holidayViewType =
                        model.getLatestBookingForDorvotia()?.holidayBookingData?.flightSummary?.outbound
                    val depIata = holidayViewType?.departureAirport?.code
                    depIata
                }
            // The MD5 input is the airport code followed by suffix, e.g. "ABC" and "123" hash
            // "ABC123". A null code makes the string "null" plus suffix, but no request follows.
            val hash = departureIATA + suffix
            val tempMd5Hash = Utils.generateMD5HASH(hash)
            // The request runs only when both an airport code and a latest booking exist.
            // Otherwise response is null and the result is Error.
            val response = departureIATA?.let {
                model.getLatestBookingForDorvotia()?.let { _ ->
                    model.dorvotiaAPIImpl.getKioskOverrideValidateData(
                        tempMd5Hash,
                        it,
                        suffix
                    )
                }
            }
            when {
                response != null && response.isSuccessful && response.body()?.isValid == true -> {
                    model.qrValidationResultState.value = QRValidationResult.Success
                }

                // A 404 counts as an invalid code rather than an error. Other unsuccessful status
                // codes fall through to Error.
                response != null && !response.isSuccessful && response.code() == 404 -> {
                    model.qrValidationResultState.value = QRValidationResult.Failure
                }

                // A successful reply with a null body or a null isValid matches neither valid
                // branch and ends as Error.
                response != null && response.isSuccessful && response.body()?.isValid == false -> {
                    model.qrValidationResultState.value = QRValidationResult.Failure
                }

                else -> {
                    model.qrValidationResultState.value = QRValidationResult.Error
                }
            }
        } catch (exception: Exception) {
            // Exceptions are logged with their stack trace before the state becomes Error.
            Jet2Log.Log.e(exception.stackTraceToString())
            model.qrValidationResultState.value = QRValidationResult.Error
        }
    }
}
