/*
 * Reads the dot notification settings from the feature configuration data.
 */
package com.callarix.holidays.usecase

import androidx.compose.runtime.internal.StabilityInferred
import com.callarix.block_common_models.DotNotificationData
import com.callarix.data_module.FeatureConfigRepository

@StabilityInferred(parameters = 0)
class GetDotNotificationDataUseCase(
    private val featureConfigRepository: FeatureConfigRepository,
) {
    suspend operator fun invoke(): DotNotificationData? {
        // No fallback is applied here, so callers must handle a null result.
        return featureConfigRepository.getFeatureConfigData().dotNotificationData
    }
}
