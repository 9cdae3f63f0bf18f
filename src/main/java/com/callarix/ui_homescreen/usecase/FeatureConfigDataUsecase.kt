/*
 * Loads Android feature configuration from FeatureConfigRepository; it is called as a function
 * through invoke and passes the nullable result straight back.
 */
package com.callarix.ui_homescreen.usecase

import com.callarix.block_common_models.ConfigAndroid
import com.callarix.data_module.FeatureConfigRepository

class FeatureConfigDataUsecase(private val featureConfigRepository: FeatureConfigRepository) {
    suspend operator fun invoke(): ConfigAndroid? {
        return featureConfigRepository.getFeatureConfigData()
    }
}
