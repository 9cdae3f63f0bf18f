/*
 * Asks BoardingPassDataRepo for flight booking data by booking reference and returns the nullable
 * FlightBookingResponse directly, adding no handling of its own.
 */
package com.callarix.ui_boardingpass.usecase

import com.callarix.block_common_models.flightsBooking.FlightBookingResponse
import com.callarix.ui_boardingpass.di.BoardingPassDataRepo

class GetFlightBookingDataByBookingRefUseCase(
    private val repository: BoardingPassDataRepo
) {
    suspend operator fun invoke(bookingRef: String): FlightBookingResponse? {
        return repository.getFlightBookingDataByBookingRef(bookingRef)
    }
}
