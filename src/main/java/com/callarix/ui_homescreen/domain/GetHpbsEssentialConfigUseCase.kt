/*
 * Reads the essentials section from the feature config repository's data and returns null when
 * that section is empty.
 */
package com.callarix.ui_homescreen.domain

import com.callarix.block_common_models.HpbsEssentials
import com.callarix.data_module.HPBSFeatureConfigRepository

class GetHpbsEssentialConfigUseCase(
    private val featureConfigRepository: HPBSFeatureConfigRepository,
) {
    suspend operator fun invoke(): HpbsEssentials? {
        return  featureConfigRepository.getFeatureConfigData().hpbsEssentials
    }
}
