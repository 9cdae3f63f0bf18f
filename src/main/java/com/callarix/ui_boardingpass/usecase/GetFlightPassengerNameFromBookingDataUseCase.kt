/*
 * Passes a flight id, a passenger list and a booking reference to BoardingPassDataRepo in that
 * order and returns its nullable passenger list as is.
 */
package com.callarix.ui_boardingpass.usecase

import com.callarix.block_common_models.BoardingPassPassenger
import com.callarix.ui_boardingpass.di.BoardingPassDataRepo

class GetFlightPassengerNameFromBookingDataUseCase(
    private val repository: BoardingPassDataRepo
) {
    suspend operator fun invoke(flightId: String,passengers: ArrayList<BoardingPassPassenger>, bookingReference: String): ArrayList<BoardingPassPassenger>? {
        return repository.getFlightPassengerNameFromBookingData(flightId,passengers, bookingReference)
    }
}
