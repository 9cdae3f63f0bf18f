/*
 * Sends a flight booking lookup to the home interactor repository, using a header, surname,
 * booking reference and travel date.
 */
package com.callarix.ui_homescreen.domain

import com.callarix.block_common_models.flightsBooking.FlightBookingResponse
import com.callarix.ui_homescreen.datasource.repo.HomeInteractorIntfRepo
import retrofit2.Response

class GetHomePanelFlightBookingSummaryUseCase(
    private val homeInteractorIntfRepo: HomeInteractorIntfRepo
) {
    /**
     * Passes all four strings through unchanged and in order, and returns the raw Retrofit
     * Response, so the caller must check its success status and body.
     */
    suspend operator fun invoke(
        bookingHeader: String,
        surname: String,
        bookingReference: String,
        dateOfTravel: String
    ): Response<FlightBookingResponse> {
        return homeInteractorIntfRepo.getFlightBookingSummary(
            bookingHeader,
            surname,
            bookingReference,
            dateOfTravel
        )
    }
}
