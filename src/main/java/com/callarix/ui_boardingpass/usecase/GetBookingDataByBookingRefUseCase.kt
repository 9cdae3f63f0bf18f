/*
 * Forwards a booking reference to BoardingPassDataRepo and returns its BookingData or null as is,
 * with no validation or mapping in between.
 */
package com.callarix.ui_boardingpass.usecase

import com.callarix.block_common_models.booking.BookingData
import com.callarix.ui_boardingpass.di.BoardingPassDataRepo

class GetBookingDataByBookingRefUseCase(
    private val repository: BoardingPassDataRepo
) {
    suspend operator fun invoke(bookingRef: String): BookingData? {
        return repository.getBookingDataByBookingRef(bookingRef)
    }
}
