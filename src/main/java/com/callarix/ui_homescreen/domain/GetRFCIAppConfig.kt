/*
 * Reads the RFCI section of the shared feature configuration, as a suspending use case called like
 * a function.
 */
package com.callarix.ui_homescreen.domain

import com.callarix.block_common_models.RfciConfiguration
import com.callarix.data_module.FeatureConfigRepository

class GetRFCIAppConfig (private val featureConfigRepository: FeatureConfigRepository) {
    suspend operator fun invoke(): RfciConfiguration? {
        val androidConfig = featureConfigRepository.getFeatureConfigData()
        // The caller handles a null result.
        return androidConfig.rfciConfiguration
    }
}
