/*
 * Fetches one boarding pass by booking reference, but through BookingIntfRepo rather than the
 * BoardingPassDataRepo used by GetBoardingPassByBookingRefUseCase; null is returned unchanged.
 */
package com.callarix.ui_boardingpass.usecase

import com.callarix.block_common_models.BoardingPassData
import com.callarix.ui_boardingpass.datasource.repo.BookingIntfRepo

class GetSingleBoardingPassDataUseCase(
    private val repository: BookingIntfRepo
) {
    suspend operator fun invoke(bookingRef: String): BoardingPassData? {
        return repository.getBoardingPassDataByBookingReference(bookingRef)
    }
}
