/*
 * Removes one card from a shortlist through MyShortListHolidayRepo and returns the repository's
 * Boolean outcome as is.
 */
package com.callarix.ui_homescreen.usecase

import com.callarix.ui_homescreen.repo.MyShortListHolidayRepo

class DeleteMyShortlistHolidayUseCase(private val repository: MyShortListHolidayRepo) {

    suspend operator fun invoke(shortlistId: Int, cardId: Int): Boolean {
        return repository.deleteMyShortlistedHolidayData(shortlistId, cardId)
    }
}
