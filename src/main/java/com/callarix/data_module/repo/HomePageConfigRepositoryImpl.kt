/*
 * Returns the single stored app config entity straight from storage, unparsed, passing any null
 * through to the caller.
 */
package com.callarix.data_module.repo

import com.callarix.flow_roomdb.entity.ApiResponseEntity
import com.callarix.flow_storage.StorageIntf

import javax.inject.Inject

class HomePageConfigRepositoryImpl @Inject constructor(
    val storage: StorageIntf

) : HomePageConfigRepository {
    override suspend fun getHomePageConfigData(): ApiResponseEntity? {
        return storage.getSingleAppConfig()
    }
}
