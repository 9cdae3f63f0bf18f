/*
 * Stores a FlightBookingResponse through BookingIntfRepo and returns nothing; @Throws declares
 * ParseException for Java callers, and any exception from the repository propagates unchanged.
 */
package com.callarix.ui_boardingpass.usecase

import com.callarix.block_common_models.flightsBooking.FlightBookingResponse
import com.callarix.ui_boardingpass.datasource.repo.BookingIntfRepo
import java.text.ParseException

class SetFlightBookingDataUseCase(private val repository: BookingIntfRepo) {
    @Throws(ParseException::class)
    suspend operator fun invoke(flightBookingResponse: FlightBookingResponse){
        repository.setFlightBookingData(flightBookingResponse)
    }
}
