/*
 * Looks up boarding pass data for one booking reference through UsefulDocRepo.
 */
package com.callarix.ui_homescreen.domain

import com.callarix.block_common_models.BoardingPassData
import com.callarix.ui_homescreen.datasource.repo.UsefulDocRepo

class GetBoardingPassByBookingRefUseCase(private val usefulDocRepo : UsefulDocRepo) {
    /**
     * A null result from the repository is passed straight through, so callers must handle null.
     */
    suspend operator fun invoke(bookingRef: String): BoardingPassData? {
        return usefulDocRepo.getBoardingPassDataByBookingReference(bookingRef)
    }
}
