/*
 * Reads the passenger tab configuration from the feature config repository's data and returns null
 * when that section is not present.
 */
package com.callarix.ui_homescreen.domain

import com.callarix.block_common_models.PassengerTabConfig
import com.callarix.data_module.HPBSFeatureConfigRepository

class GetHpbsPassengerConfigUseCase(
    private val featureConfigRepository: HPBSFeatureConfigRepository,
) {
    suspend operator fun invoke(): PassengerTabConfig? {
        return featureConfigRepository.getFeatureConfigData().hpbsPassengerTab
    }
}
