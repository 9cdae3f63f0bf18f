/*
 * Reads the re-consent push opt-in journey setting from the shared feature configuration, as a
 * suspending use case called like a function.
 */
package com.callarix.ui_homescreen.domain

import com.callarix.block_common_models.onBoardingJourneyConfig.OnBoardingJourneyConfigModel
import com.callarix.data_module.FeatureConfigRepository

class GetReConsentPushOptInConfig(private val featureConfigRepository: FeatureConfigRepository) {
    suspend operator fun invoke(): OnBoardingJourneyConfigModel? {
        val androidConfig = featureConfigRepository.getFeatureConfigData()
        // Uses the same model type as the plain push opt-in setting, but reads a separate field.
        return androidConfig.oneTrustReconsentPushOptInConfig
    }
}
