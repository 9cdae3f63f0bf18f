/*
 * Fetches the flight variant of the personalised home page image data from
 * PersonalisedHomePageImageRepo; callers invoke it as a function and receive the nullable response
 * unchanged.
 */
package com.callarix.ui_homescreen.usecase

import com.callarix.block_common_models.home_screen.HomePageAEMResponseFlight
import com.callarix.ui_homescreen.datasource.repo.PersonalisedHomePageImageRepo

class FlightPersonalisedImageUseCase(private val personalisedHomePageImageRepo: PersonalisedHomePageImageRepo) {

    suspend operator fun invoke(): HomePageAEMResponseFlight? {
        return personalisedHomePageImageRepo.getHomePageImageAEMDataFlight()
    }
}
