/*
 * Declares paged loading of shortlisted holidays, which returns the raw Retrofit Response or null,
 * and deletion by shortlist and card ids.
 */
package com.callarix.ui_homescreen.repo

import com.callarix.block_common_models.my_shortlisted_holiday.MyShortlistHolidayData
import retrofit2.Response

/**
 * The interface Holiday repository.
 */
interface MyShortListHolidayRepo {
    suspend fun getMyShortlistedHolidayData(
        page: Int,
        pageSize: Int
    ): Response<MyShortlistHolidayData>?

    suspend fun deleteMyShortlistedHolidayData(
        shortlistId: Int,
        cardId: Int
    ): Boolean
}
