/*
 * Reads onlineCheckInDuration from the feature configuration and returns it as is, which may be
 * null.
 */
package com.callarix.ui_homescreen.domain

import com.callarix.block_common_models.ConfigAndroid
import com.callarix.data_module.FeatureConfigRepository

class GetHolidayOnlineCheckInDurationConfigUseCase(private val featureConfigRepository: FeatureConfigRepository) {
    suspend operator fun invoke(): Int? {
        // Throws if the config is null or not a ConfigAndroid.
        return (featureConfigRepository.getFeatureConfigData() as ConfigAndroid).onlineCheckInDuration
    }
}
