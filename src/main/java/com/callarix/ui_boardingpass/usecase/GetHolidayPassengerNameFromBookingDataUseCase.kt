/*
 * Hands passengers and a booking reference to BoardingPassDataRepo and returns its list of
 * BookingDataPassengerName, a different type from the input, or null; unlike the flight variant it
 * takes no flight id.
 */
package com.callarix.ui_boardingpass.usecase

import com.callarix.block_common_models.BoardingPassPassenger
import com.callarix.ui_boardingpass.di.BoardingPassDataRepo
import com.callarix.ui_boardingpass.model.BookingDataPassengerName

class GetHolidayPassengerNameFromBookingDataUseCase(
    private val repository: BoardingPassDataRepo
) {
    suspend operator fun invoke(passengers: ArrayList<BoardingPassPassenger>, bookingReference: String):ArrayList<BookingDataPassengerName>?  {
        return repository.getHolidayPassengerNameFromBookingData(passengers, bookingReference)
    }
}
