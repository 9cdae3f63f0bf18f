/*
 * Stores a flight booking response as home panel data by handing it to the repository.
 */
package com.callarix.ui_homescreen.domain

import com.callarix.block_common_models.flightsBooking.FlightBookingResponse
import com.callarix.ui_homescreen.datasource.repo.HomeInteractorIntfRepo
import java.text.ParseException

class SetHomePanelFlightBookingDataUseCase(private val homeInteractorIntfRepo: HomeInteractorIntfRepo) {

    /**
     * The annotation declares ParseException to Java callers; this use case does no parsing itself
     * and only forwards the response.
     */
    @Throws(ParseException::class)
    suspend operator fun invoke(flightBookingResponse: FlightBookingResponse) = homeInteractorIntfRepo.setFlightBookingData(flightBookingResponse)
}
