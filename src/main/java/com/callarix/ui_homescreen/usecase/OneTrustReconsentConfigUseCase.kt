/*
 * Returns the OneTrust reconsent settings from the feature config, or null when that field is
 * unset.
 */
package com.callarix.ui_homescreen.usecase

import com.callarix.block_common_models.OneTrustReconsentConfig
import com.callarix.data_module.FeatureConfigRepository

class OneTrustReconsentConfigUseCase(private val featureConfigRepository: FeatureConfigRepository) {
    suspend operator fun invoke(): OneTrustReconsentConfig? = featureConfigRepository.getFeatureConfigData().oneTrustReconsent
}
