/*
 * Reads the saved checklist entries for one booking from GuideViewRepo.
 */
package com.callarix.ui_homescreen.usecase

import com.callarix.block_common_models.CheckedContent
import com.callarix.ui_homescreen.datasource.repo.GuideViewRepo

class GetCheckListDataByBookingRefUseCase(private val guideViewRepo: GuideViewRepo) {

    suspend operator fun invoke(bookingRef: String?): ArrayList<CheckedContent>? {
        // A null booking reference yields null without querying the repository at all.
        return if (bookingRef != null) guideViewRepo.getCheckListDataByBookingRef(bookingRef) else null
    }
}
