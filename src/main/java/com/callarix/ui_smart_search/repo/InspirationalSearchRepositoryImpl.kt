/*
 * Serves inspirational-search config from storage and refreshes it over the network. The getter
 * returns whatever the storage layer gives back. The setter fetches from the config base URL plus
 * the config path, serializes the body back to JSON with Gson and hands it to storage, which is
 * how fetched data reaches the getter.
 */
package com.callarix.ui_smart_search.repo

import com.google.gson.Gson
import com.callarix.block_common_models.InspirationalSearch
import com.callarix.block_common_utils.CommonConstants
import com.callarix.flow_network.Constants
import com.callarix.flow_storage.StorageIntf
import com.callarix.ui_smart_search.api.HolidaysClientApi
import javax.inject.Inject

class InspirationalSearchRepositoryImpl @Inject constructor(
    private val holidaysClientApi: HolidaysClientApi,
    private val storageIntf: StorageIntf
) : InspirationalSearchRepository
{
    override suspend fun getInspirationalSearchConfigData(): InspirationalSearch? =
        storageIntf.getInspirationalSearchConfig()

    override suspend fun setInspirationalSearchConfigData(): Int? {
        // Stays 500 for an unsuccessful response, a null body or any exception, and becomes 200
        // only after storing.
        var code = 500
        try {
            val response =
                holidaysClientApi.getInspirationalSearchConfigData("${CommonConstants.CONFIG_BASE_URL}${Constants.INSPIRATIONAL_SEARCH_CONFIG}")
            if (response.isSuccessful && response.body() != null) {
                val json = Gson().toJson(response.body(), InspirationalSearch::class.java)
                storageIntf.setInspirationalSearchConfig(json)
                code = 200
            }
        } catch (e: Exception) {
            // failures are reported through the returned error code
        }
        return code
    }
}
