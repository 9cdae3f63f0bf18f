/*
 * Requests a flight booking summary from BookingIntfRepo and returns the Retrofit Response itself,
 * leaving status and body checks to the caller; all four string arguments pass through in the same
 * order.
 */
package com.callarix.ui_boardingpass.usecase

import com.callarix.ui_boardingpass.datasource.repo.BookingIntfRepo
import retrofit2.Response
import com.callarix.block_common_models.flightsBooking.FlightBookingResponse

class GetFlightBookingSummaryUseCase(
    private val repository: BookingIntfRepo
) {
    suspend operator fun invoke(bookingHeader: String, surname: String, bookingReference: String, dateOfTravel: String):Response<FlightBookingResponse> {
        return repository.getFlightBookingSummary(bookingHeader,surname,bookingReference, dateOfTravel)
    }
}
