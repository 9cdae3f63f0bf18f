/*
 * Stores a booking's checklist, keyed by its booking reference, through the guide view repository;
 * callers must pass an ArrayList.
 */
package com.callarix.ui_homescreen.usecase

import com.callarix.block_common_models.CheckedContent
import com.callarix.ui_homescreen.datasource.repo.GuideViewRepo
import java.util.ArrayList

class SetCheckListDataUseCase(private val guideViewRepo: GuideViewRepo) {
    suspend operator fun invoke(bookingReference: String, checkList: ArrayList<CheckedContent>) {
        guideViewRepo.setCheckListData(bookingReference, checkList)
    }
}
