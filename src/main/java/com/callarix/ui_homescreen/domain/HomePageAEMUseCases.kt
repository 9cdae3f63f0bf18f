/*
 * Exposes the home page config repository through one object, with each method passing its call
 * and arguments straight to the repository.
 */
package com.callarix.ui_homescreen.domain

import com.callarix.ui_homescreen.di.HomePageAEMConfigRepository
import kotlinx.coroutines.flow.Flow

data class HomePageAEMUseCases(
    private val homePageAEMConfigRepository : HomePageAEMConfigRepository
)
{
    suspend fun getHomePageAEMData() = homePageAEMConfigRepository.getHomePageAEMData()
    suspend fun setHomePageAEMData() {
        homePageAEMConfigRepository.setHomePageAEMData()
    }

    /**
     * Unlike the other methods, this does not suspend: it returns a Flow of the nullable string
     * stored under key for callers to collect.
     */
    fun getHomePagePersonalisedData(key: String): Flow<String?> = homePageAEMConfigRepository.getHomePagePersonalisedData(key)

    suspend fun setHomePagePersonalisedData(key: String, data: String?) {
        homePageAEMConfigRepository.setHomePagePersonalisedData(key, data)
    }
}
