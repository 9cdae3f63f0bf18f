/*
 * Reads the stored HPBS feature configuration JSON from StorageIntf and parses it with Gson,
 * without any network call.
 */
package com.callarix.ui_homescreen.repo

import com.google.gson.Gson
import com.callarix.block_common_models.HPBSFeatureConfigResponseModel
import com.callarix.flow_roomdb.entity.ApiResponseEntity
import com.callarix.flow_storage.StorageIntf
import com.callarix.ui_homescreen.datasource.Resource
import javax.inject.Inject

class HPBSFeatureConfigRepositoryV2Impl @Inject constructor(private val storageIntf: StorageIntf) :
    HPBSFeatureConfigRepositoryV2 {

    override suspend fun getHPBSFeatureConfigData(): Resource<HPBSFeatureConfigResponseModel> {
        val gson = Gson()
        return try {
            val hpbsFeatureConfig: ApiResponseEntity? = storageIntf.hpbsFeatureConfig()
                // When the entry or its apiValue is null, Gson's fromJson returns null instead of
                // throwing, so Success is built with null.
                Resource.Success(gson.fromJson(hpbsFeatureConfig?.apiValue ,HPBSFeatureConfigResponseModel::class.java))
        } catch (ex: Exception) {
            // Storage or parse exceptions become a Failure with no data and the exception text.
            Resource.Failure(null, ex.toString())
        }
    }
}
