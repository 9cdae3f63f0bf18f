/*
 * Passes a booking reference, which may be null, to TransfersDataRepo and returns the repository's
 * transfers collection time, which may also be null.
 */
package com.callarix.ui_homescreen.usecase

import com.callarix.ui_homescreen.di.TransfersDataRepo
import com.callarix.block_common_models.transfers.TransfersCollectionTime

class GetTransfersDataByBookingRefUseCase(
    private val transfersDataRepo: TransfersDataRepo
) {
    suspend operator fun invoke(bookingRef: String?): TransfersCollectionTime? {
        return transfersDataRepo.getTransfersData(bookingReference = bookingRef)
    }

}
