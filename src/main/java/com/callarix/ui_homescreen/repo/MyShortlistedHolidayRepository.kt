/*
 * Calls the account service's shortlist endpoints and returns plain values instead of throwing.
 * Each call reads the bearer token from shared preferences. Fetching returns the raw Retrofit
 * response, or null when the call throws, so callers must still check its status. Deleting reduces
 * the outcome to a Boolean.
 */
package com.callarix.ui_homescreen.repo

import com.callarix.block_common_models.my_shortlisted_holiday.MyShortlistHolidayData
import com.callarix.block_common_utils.CommonConstants
import com.callarix.block_logger.Jet2Log
import com.callarix.flow_storage.pref.SharedPrefUtils
import com.callarix.ui_homescreen.api.MyShortlistHolidayClientAPI
import retrofit2.Response

class MyShortlistedHolidayRepository(private val apiService: MyShortlistHolidayClientAPI) :
    MyShortListHolidayRepo {

    override suspend fun getMyShortlistedHolidayData(page: Int, pageSize: Int): Response<MyShortlistHolidayData>? {
        val url = CommonConstants.MY_JET2_SHORTLIST_HOLIDAY_BASE_URL + "/account/shortlists"
        val accessToken = SharedPrefUtils.getPref("access_token", "")
        // Only exceptions are caught here. An HTTP error such as 401 still comes back as a
        // non-null Response whose isSuccessful is false.
        return try {
            val authorization = "Bearer ".plus(accessToken ?: "")
            apiService.getShortlistHoliday(
                url,
                page,
                pageSize,
                authorization
            )
        } catch (e: Exception) {
            Jet2Log.Log.e(e.stackTraceToString())
            null
        }
    }

    override suspend fun deleteMyShortlistedHolidayData(shortlistId: Int, cardId: Int): Boolean {
        val url = CommonConstants.MY_JET2_SHORTLIST_HOLIDAY_BASE_URL + "/account/shortlists/${shortlistId}/cards/${cardId}"
        val accessToken = SharedPrefUtils.getPref("access_token", "")
        return try {
            val authorization = "Bearer ".plus(accessToken ?: "")
            val response = apiService.deleteShortlistHoliday(url, authorization)
            // Only 204 No Content counts as a delete. A 200 with a body, or any error code, yields
            // false.
            response.code() == 204
        } catch (e: Exception) {
            Jet2Log.Log.e(e.stackTraceToString())
            false
        }
    }
}
