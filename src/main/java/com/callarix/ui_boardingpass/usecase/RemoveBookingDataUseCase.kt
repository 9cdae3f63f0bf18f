/*
 * Asks BookingIntfRepo to remove the booking for a reference, forwarding isFlight as given, and
 * returns its Boolean, which may be null.
 */
package com.callarix.ui_boardingpass.usecase

import com.callarix.ui_boardingpass.datasource.repo.BookingIntfRepo

class RemoveBookingDataUseCase(
    private val repository: BookingIntfRepo
) {
    suspend operator fun invoke(bookingRef: String, isFlight: Boolean): Boolean? {
        return repository.removeBookingData(bookingRef, isFlight)
    }
}
