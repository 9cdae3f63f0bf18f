/*
 * Returns the kspData section of the feature config read through FeatureConfigRepository, or null
 * when that section is absent.
 */
package com.callarix.ui_homescreen.domain

import com.callarix.block_common_models.KSPData
import com.callarix.data_module.FeatureConfigRepository

class GetKSPDataConfig(
    private val featureConfigRepository: FeatureConfigRepository
) {

    suspend operator fun invoke(): KSPData? =
        featureConfigRepository.getFeatureConfigData().kspData
}
