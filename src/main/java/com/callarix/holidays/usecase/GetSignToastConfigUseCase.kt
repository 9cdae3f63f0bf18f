/*
 * Exposes the sign-in toast message settings stored in the feature configuration data.
 */
package com.callarix.holidays.usecase

import androidx.compose.runtime.internal.StabilityInferred
import com.callarix.block_common_models.myjet2.Jet2SignInToastMessage
import com.callarix.data_module.FeatureConfigRepository

@StabilityInferred(parameters = 0)
class GetSignToastConfigUseCase(
    private val featureConfigRepository: FeatureConfigRepository,
) {
    suspend operator fun invoke(): Jet2SignInToastMessage? {
        // A null value is returned as is for the caller to handle.
        return featureConfigRepository.getFeatureConfigData().jet2SignInToastMessageConfig
    }
}
