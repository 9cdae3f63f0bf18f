/*
 * Returns the privacyInfoConfig section of the feature config read through
 * FeatureConfigRepository, or null when that section is absent.
 */
package com.callarix.ui_homescreen.domain

import com.callarix.block_common_models.privacy_config.PrivacyInfoConfig
import com.callarix.data_module.FeatureConfigRepository

class GetPrivacyInfoConfig(
    private val featureConfigRepository: FeatureConfigRepository
) {

    suspend operator fun invoke(): PrivacyInfoConfig? =
        featureConfigRepository.getFeatureConfigData().privacyInfoConfig
}
