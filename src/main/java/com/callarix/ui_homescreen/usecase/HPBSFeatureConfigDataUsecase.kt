/*
 * Loads Android feature configuration from HPBSFeatureConfigRepository, exposed through invoke and
 * passing the nullable result straight back.
 */
package com.callarix.ui_homescreen.usecase

import com.callarix.block_common_models.ConfigAndroid
import com.callarix.data_module.HPBSFeatureConfigRepository

class HPBSFeatureConfigDataUsecase(private val featureConfigRepository: HPBSFeatureConfigRepository) {
    suspend operator fun invoke(): ConfigAndroid? {
        return featureConfigRepository.getFeatureConfigData()
    }
}
