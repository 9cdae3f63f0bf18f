/*
 * Implements HomePageConfigRepository by delegating straight to StorageIntf.getSingleAppConfig and
 * passing its nullable ApiResponseEntity through unchanged.
 */
package com.callarix.data_module

import com.callarix.flow_roomdb.entity.ApiResponseEntity
import com.callarix.flow_storage.StorageIntf
import javax.inject.Inject

class HomePageConfigRepositoryImpl @Inject constructor(
    private val storageIntf: StorageIntf
) : HomePageConfigRepository {

    override suspend fun getHomePageConfigData(): ApiResponseEntity? {
        return storageIntf.getSingleAppConfig()
    }
}
