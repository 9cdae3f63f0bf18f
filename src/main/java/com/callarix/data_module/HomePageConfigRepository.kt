/*
 * Contract for reading a stored ApiResponseEntity, which callers must handle as nullable.
 */
package com.callarix.data_module

import com.callarix.flow_roomdb.entity.ApiResponseEntity

interface HomePageConfigRepository {
    suspend fun getHomePageConfigData(): ApiResponseEntity?
}
