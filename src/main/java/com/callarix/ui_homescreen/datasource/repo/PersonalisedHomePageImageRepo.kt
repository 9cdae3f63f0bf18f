/*
 * Declares suspending reads of the flight and holiday home-page image content, each returning a
 * nullable response.
 */
package com.callarix.ui_homescreen.datasource.repo

import com.callarix.block_common_models.home_screen.HomePageAEMResponseFlight
import com.callarix.block_common_models.home_screen.HomePageAEMResponseHoliday

interface PersonalisedHomePageImageRepo {

    suspend fun getHomePageImageAEMDataFlight(): HomePageAEMResponseFlight?
    suspend fun getHomePageImageAEMDataHoliday(): HomePageAEMResponseHoliday?
}
