/*
 * Returns the oppsPopUp section of the feature config from FeatureConfigRepository, typed as
 * OnboardingJourneyPushOptPopup, or null when it is absent.
 */
package com.callarix.ui_homescreen.domain

import com.callarix.block_common_models.privacy_config.OnboardingJourneyPushOptPopup
import com.callarix.data_module.FeatureConfigRepository

class GetOnBoardingJourneyOopsPopupConfig(
    private val featureConfigRepository: FeatureConfigRepository
) {

    suspend operator fun invoke(): OnboardingJourneyPushOptPopup? =
        featureConfigRepository.getFeatureConfigData().oppsPopUp

}
