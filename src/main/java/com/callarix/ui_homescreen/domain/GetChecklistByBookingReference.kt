/*
 * Returns an empty string for every bookingRef without calling the injected
 * InteractiveChecklistRepo.
 */
package com.callarix.ui_homescreen.domain

import com.callarix.ui_homescreen.repo.InteractiveChecklistRepo

class GetChecklistByBookingReference(private val interactiveChecklistRepo : InteractiveChecklistRepo) {
    suspend operator fun invoke(bookingRef: String): String {
        return ""
    }
}
