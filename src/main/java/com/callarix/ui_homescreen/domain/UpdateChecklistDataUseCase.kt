/*
 * Replaces a booking's checklist data through the repository's update-by-booking-reference call,
 * passing the given updatedAt value along with the data unchanged.
 */
package com.callarix.ui_homescreen.domain

import com.callarix.ui_homescreen.repo.InteractiveChecklistRepo

class UpdateChecklistDataUseCase(private val interactiveChecklistRepo: InteractiveChecklistRepo) {

    suspend operator fun invoke(bookingRef: String, checklistData: String, updatedAt: Long) =
        interactiveChecklistRepo.updateChecklistByBookingReference(
            bookingRef,
            checklistData,
            updatedAt
        )
}
