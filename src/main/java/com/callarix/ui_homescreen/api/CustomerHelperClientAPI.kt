/*
 * Declares a Retrofit GET that fetches customer helper visit data from a URL given at call time,
 * sending the booking hash in the visits-hash header; Retrofit leaves null date or hotel query
 * values out of the request.
 */
package com.callarix.ui_homescreen.api

import com.callarix.block_common_models.customerHelperVisit.CustomerHelperVisitData
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Query
import retrofit2.http.Url

interface CustomerHelperClientAPI {
    @GET
    suspend fun getCustomerHelperData(
        @Url url: String?,
        @Header("visits-hash") bookingHash: String,
        @Query("dateFrom") dateFrom: String?,
        @Query("dateTo") dateTo: String?,
        @Query("hotelId") hotelId: Int?,
    ): Response<CustomerHelperVisitData>
}
