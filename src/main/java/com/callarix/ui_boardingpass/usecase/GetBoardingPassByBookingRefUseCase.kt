/*
 * Looks up one boarding pass by booking reference through BoardingPassDataRepo and returns its
 * result, null included, unchanged; the reference is not checked here.
 */
package com.callarix.ui_boardingpass.usecase

import com.callarix.block_common_models.BoardingPassData
import com.callarix.ui_boardingpass.di.BoardingPassDataRepo

class GetBoardingPassByBookingRefUseCase(
    private val repository: BoardingPassDataRepo
) {
    suspend operator fun invoke(bookingRef: String): BoardingPassData? {
        return repository.getBoardingPassDataByBookingReference(bookingRef)
    }
}
