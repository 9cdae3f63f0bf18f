/*
 * Returns the onBoardingMyJet2Config section of the feature config read through
 * FeatureConfigRepository, or null when that section is absent.
 */
package com.callarix.ui_homescreen.domain

import com.callarix.block_common_models.onBoardingJourneyConfig.OnBoardingJourneyConfigModel
import com.callarix.data_module.FeatureConfigRepository

class GetOnBoardingJourneyMyJet2Config(
    private val featureConfigRepository: FeatureConfigRepository
) {

    suspend operator fun invoke(): OnBoardingJourneyConfigModel? =
        featureConfigRepository.getFeatureConfigData().onBoardingMyJet2Config
}
