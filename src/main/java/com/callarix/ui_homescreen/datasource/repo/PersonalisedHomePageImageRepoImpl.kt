/*
 * Reads flight and holiday home-page image content from storage, turning any storage exception
 * into a default-constructed empty response.
 */
package com.callarix.ui_homescreen.datasource.repo

import com.callarix.block_common_models.home_screen.HomePageAEMResponseFlight
import com.callarix.block_common_models.home_screen.HomePageAEMResponseHoliday
import com.callarix.flow_storage.StorageIntf

import javax.inject.Inject

class PersonalisedHomePageImageRepoImpl @Inject constructor(private val storageIntf: StorageIntf) :
    PersonalisedHomePageImageRepo {

    override suspend fun getHomePageImageAEMDataFlight(): HomePageAEMResponseFlight? {
        return try {
            storageIntf.getHomePageImageAEMFlight()
        } catch (exception: Exception) {
            // A failing read yields this empty object instead of null, so callers see null only
            // when storage itself returns null.
            HomePageAEMResponseFlight()
        }
    }

    override suspend fun getHomePageImageAEMDataHoliday(): HomePageAEMResponseHoliday? {
        return try {
            storageIntf.getHomePageImageAEMHoliday()
        } catch (exception: Exception) {
            // The holiday read follows the same rule: any exception gives an empty default
            // response.
            HomePageAEMResponseHoliday()
        }
    }
}
