/*
 * Fetches one page of shortlisted holidays from MyShortListHolidayRepo and returns the raw
 * Retrofit Response, so callers can inspect both status and body.
 */
package com.callarix.ui_homescreen.usecase

import com.callarix.block_common_models.my_shortlisted_holiday.MyShortlistHolidayData
import com.callarix.ui_homescreen.repo.MyShortListHolidayRepo

import retrofit2.Response

class GetMyShortlistHolidayUseCase(private val repository: MyShortListHolidayRepo) {

    /**
     * Called without arguments, it requests page 1 with 5 items per page.
     */
    suspend operator fun invoke(
         page:Int = 1,
         pageSize:Int = 5
    ): Response<MyShortlistHolidayData>? {
        return repository.getMyShortlistedHolidayData(page, pageSize)
    }
}
