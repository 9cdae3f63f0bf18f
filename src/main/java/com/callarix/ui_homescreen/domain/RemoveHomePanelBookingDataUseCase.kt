/*
 * Removes one booking from the home panel by passing its reference and flight flag straight to the
 * repository.
 */
package com.callarix.ui_homescreen.domain

import com.callarix.ui_homescreen.datasource.repo.HomeInteractorIntfRepo

class RemoveHomePanelBookingDataUseCase(private val homeInteractorIntfRepo: HomeInteractorIntfRepo) {

    suspend operator fun invoke(bookingRef: String, isFlight: Boolean) =
        homeInteractorIntfRepo.removeBookingData(bookingRef, isFlight)
}
