/*
 * Fetches home page data from HomeApi and converts it with HomeOfferMapper into HomeSectionData.
 * It holds no state, and exceptions from either step reach the caller.
 */
package com.callarix.ui_homescreen.datasource.repo

import com.callarix.ui_homescreen.datasource.api.HomeApi
import com.callarix.ui_homescreen.datasource.mapper.HomeOfferMapper
import com.callarix.ui_homescreen.model.HomeSectionData
import javax.inject.Inject

class HomeRepositoryImpl @Inject constructor(
    private val api: HomeApi,
    private val mapper: HomeOfferMapper
) : HomeRepository {

    override suspend fun getHomePageCards(): List<HomeSectionData> {
        val dtos = api.getHomePageData()
        return mapper.map(dtos)
    }
}
