/*
 * Exposes the live chat configuration held in the repository's feature configuration data.
 */
package com.callarix.holidays.usecase

import androidx.compose.runtime.internal.StabilityInferred
import com.callarix.block_common_models.contact_us_singleapp.LiveChatConfig
import com.callarix.data_module.FeatureConfigRepository

@StabilityInferred(parameters = 0)
class GetLiveChatConfigUseCase(
    private val featureConfigRepository: FeatureConfigRepository,
) {
    suspend operator fun invoke(): LiveChatConfig? {
        // The value is passed through unchanged; callers decide what a null configuration means.
        return featureConfigRepository.getFeatureConfigData().liveChatConfig
    }
}
