/*
 * Fetches bus details for a booking by delegating to TransfersRepo; the nullable booking reference
 * is passed through unchecked.
 */
package com.callarix.ui_homescreen.usecase

import com.callarix.ui_homescreen.model.BusInformation
import com.callarix.ui_homescreen.repo.TransfersRepo

class BusInformationUseCase(private val transferRepo: TransfersRepo) {
    suspend operator fun invoke(bookingReference: String?): BusInformation? {
        return transferRepo.getBusInformationData(bookingReference)
    }
}
