/*
 * Returns the personalisedOnboardJourney section of the feature config read through
 * FeatureConfigRepository, or null when the config holds no such section.
 */
package com.callarix.ui_homescreen.domain

import com.callarix.block_common_models.personalisedOnboard.PersonalisedOnboardJourney
import com.callarix.data_module.FeatureConfigRepository

class GetPersonalizedOnBoardingConfig(
    private val featureConfigRepository: FeatureConfigRepository
) {

    suspend operator fun invoke(): PersonalisedOnboardJourney? =
        featureConfigRepository.getFeatureConfigData().personalisedOnboardJourney
}
