/*
 * Reads the push opt-in journey setting from the shared feature configuration, as a suspending use
 * case called like a function.
 */
package com.callarix.ui_homescreen.domain

import com.callarix.block_common_models.onBoardingJourneyConfig.OnBoardingJourneyConfigModel
import com.callarix.data_module.FeatureConfigRepository

class GetPushOptInConfig(private val featureConfigRepository: FeatureConfigRepository) {
    suspend operator fun invoke(): OnBoardingJourneyConfigModel? {
        // The field is returned as it is, so the caller must handle null.
        return featureConfigRepository.getFeatureConfigData().pushOptInConfig
    }
}
