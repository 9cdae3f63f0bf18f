/*
 * Declares the home-page config operations: fetch-and-store, parsed read, keyed personalised
 * writes, and a Flow for observing them.
 */
package com.callarix.ui_homescreen.di

import com.callarix.block_common_models.aem_home_page_config.HomePageResponse

import kotlinx.coroutines.flow.Flow

interface HomePageAEMConfigRepository {
    suspend fun setHomePageAEMData()

    suspend fun getHomePageAEMData(): HomePageResponse?

    suspend fun setHomePagePersonalisedData(key : String, data : String?)

    fun getHomePagePersonalisedData(key: String): Flow<String?>
}
