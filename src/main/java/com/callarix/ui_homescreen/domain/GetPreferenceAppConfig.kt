/*
 * Returns the preferenceContent section of the feature config read through
 * FeatureConfigRepository, or null when that section is absent.
 */
package com.callarix.ui_homescreen.domain

import com.callarix.block_common_models.PreferenceContent
import com.callarix.data_module.FeatureConfigRepository

class GetPreferenceAppConfig(
    private val featureConfigRepository: FeatureConfigRepository
) {

    suspend operator fun invoke(): PreferenceContent?  =
        featureConfigRepository.getFeatureConfigData().preferenceContent
}
