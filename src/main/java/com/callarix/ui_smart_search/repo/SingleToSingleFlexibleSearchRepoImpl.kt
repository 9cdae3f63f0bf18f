/*
 * Fetches the single-to-single flexible search config through HolidaysClientApi and stores its
 * area id list in shared preferences. An unsuccessful response yields null. A null or empty area
 * list writes nothing, so any previously stored list stays in place.
 */
package com.callarix.ui_smart_search.repo

import com.callarix.block_common_models.SingleToSingleFlexibleSearchConfig
import com.callarix.flow_network.Constants
import com.callarix.flow_storage.pref.SharedPrefUtils
import com.callarix.ui_smart_search.api.HolidaysClientApi
import javax.inject.Inject

class SingleToSingleFlexibleSearchRepoImpl @Inject constructor(
    private val holidaysClientApi: HolidaysClientApi,
) : SingleToSingleFlexibleSearchRepo {
    override suspend fun getSingleToSingleFlexibleSearchData() {
        val fetchedData = fetchSingleToSingleFlexibleSearchData()
        fetchedData?.areaIdsIncludedForFlexiSearch?.let {
            if (it.isNotEmpty()) {
                SharedPrefUtils.putFlexibleSearchAreaList(it)
            }
        }
    }

    private suspend fun fetchSingleToSingleFlexibleSearchData(): SingleToSingleFlexibleSearchConfig? {
        val response = holidaysClientApi.callSingleToSingleFlexibleSearchConfig(
            Constants.SINGLE_TO_SINGLE_FLEXIBLE_SEARCH_CONFIG
        )
        // Only the HTTP status is checked, so a successful response with no body also ends up as
        // null.
        if (response.isSuccessful) {
            return response.body()
        }
        return null
    }
}
