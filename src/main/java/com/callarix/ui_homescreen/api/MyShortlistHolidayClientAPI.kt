/*
 * Declares the Retrofit calls that list and delete shortlisted holidays. Each call goes to a full
 * URL the caller supplies and is authorised through the Authorization header.
 */
package com.callarix.ui_homescreen.api

import com.callarix.block_common_models.my_shortlisted_holiday.MyShortlistHolidayData
import retrofit2.Response
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Query
import retrofit2.http.Url

interface MyShortlistHolidayClientAPI {
    /**
     * The limit argument is sent as the PageSize query value, not under its own name.
     */
    @GET
    suspend fun getShortlistHoliday(
        @Url url: String?,
        @Query("PageNumber") pageNumber: Int,
        @Query("PageSize") limit: Int,
        @Header("Authorization") token: String
    ): Response<MyShortlistHolidayData>?

    @DELETE
    suspend fun deleteShortlistHoliday(
        @Url url: String?,
        @Header("Authorization") token: String
    ): Response<Unit>
}
