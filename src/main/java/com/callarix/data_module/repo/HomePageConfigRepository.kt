/*
 * Contract for fetching the stored home page config entity, possibly null.
 */
package com.callarix.data_module.repo

import com.callarix.flow_roomdb.entity.ApiResponseEntity

interface HomePageConfigRepository {
    suspend fun getHomePageConfigData(): ApiResponseEntity?
}
