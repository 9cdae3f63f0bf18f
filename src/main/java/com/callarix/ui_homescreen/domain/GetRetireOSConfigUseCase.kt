/*
 * Reads the OS retirement setting from the shared feature configuration, as a suspending use case
 * called like a function.
 */
package com.callarix.ui_homescreen.domain

import com.callarix.block_common_models.OSRetireConfig
import com.callarix.data_module.FeatureConfigRepository

class GetRetireOSConfigUseCase(private val featureConfigRepository: FeatureConfigRepository) {
    suspend operator fun invoke(): OSRetireConfig? {
        val androidConfig = featureConfigRepository.getFeatureConfigData()
        // The caller handles a null result.
        return androidConfig.osRetireConfig
    }
}
