/*
 * Fetches a booking's transfer collection time from the transfers repository.
 */
package com.callarix.ui_homescreen.usecase

import com.callarix.block_common_models.transfers.TransfersCollectionTime
import com.callarix.ui_homescreen.repo.TransfersRepo

class TransfersDataUseCase(private val transferRepo: TransfersRepo) {
    /**
     * Null references and null results both pass through untouched.
     */
    suspend operator fun invoke(bookingReference: String?) : TransfersCollectionTime? =
        transferRepo.getTransfersData(bookingReference)
}
