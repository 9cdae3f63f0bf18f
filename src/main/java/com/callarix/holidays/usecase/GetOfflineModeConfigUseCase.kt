/*
 * Reads the offline mode configuration from the feature configuration data returned by the
 * repository.
 */
package com.callarix.holidays.usecase

import androidx.compose.runtime.internal.StabilityInferred
import com.callarix.block_common_models.OfflineModeConfig
import com.callarix.data_module.FeatureConfigRepository

@StabilityInferred(parameters = 0)
class GetOfflineModeConfigUseCase(
    private val featureConfigRepository: FeatureConfigRepository,
) {
    suspend operator fun invoke(): OfflineModeConfig? {
        // Returns null untouched rather than a default.
        return featureConfigRepository.getFeatureConfigData().offlineModeConfig
    }
}
