/*
 * Reads the leave-feedback settings from FeatureConfigRepository, not from the HPBS repository
 * used by the customer helper and flight time use cases.
 */
package com.callarix.ui_homescreen.domain

import com.callarix.block_common_models.ConfigAndroid
import com.callarix.block_common_models.LeaveFeedbackConfig
import com.callarix.data_module.FeatureConfigRepository

class GetFeedbackConfig(private val featureConfigRepository: FeatureConfigRepository) {

    suspend operator fun invoke(): LeaveFeedbackConfig? {
        // Throws if the config is null or not a ConfigAndroid.
        return (featureConfigRepository.getFeatureConfigData() as ConfigAndroid).leaveFeedbackConfig
    }
}
