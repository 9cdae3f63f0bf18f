/*
 * Reads the flight change-time setting from the HPBS feature configuration, as a suspending use
 * case called like a function.
 */
package com.callarix.ui_homescreen.domain

import com.callarix.block_common_models.FlightsChangeTime
import com.callarix.data_module.HPBSFeatureConfigRepository

class GetTripFlightTimeConfigUseCase(private val featureConfigRepository: HPBSFeatureConfigRepository) {
    suspend operator fun invoke(): FlightsChangeTime? {
        val androidConfig = featureConfigRepository.getFeatureConfigData()
        // The caller handles a null result.
        return androidConfig.flightsChangeTime
    }
}
