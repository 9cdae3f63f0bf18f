/*
 * Reads the live flights time setting for the flights tab from feature config data, as a plain
 * Int.
 */
package com.callarix.ui_homescreen.domain

import com.callarix.data_module.FeatureConfigRepository

class GetHpbsFlightTabLiveFlightTimeConfigUseCase(
    private val featureConfigRepository: FeatureConfigRepository
) {

    suspend operator fun invoke(): Int {
        return featureConfigRepository.getFeatureConfigData().hpbsFlightsTabLiveFlightsTime
    }
}
