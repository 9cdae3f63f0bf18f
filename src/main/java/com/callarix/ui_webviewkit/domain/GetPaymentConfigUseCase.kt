/*
 * Returns the whole Android config from the HPBS feature config repository, never null; Hilt gets
 * it from WebViewKitModule's singleton provider.
 */
package com.callarix.ui_webviewkit.domain

import com.callarix.block_common_models.ConfigAndroid
import com.callarix.data_module.HPBSFeatureConfigRepository

class GetPaymentConfigUseCase constructor(
    private val featureConfigRepository: HPBSFeatureConfigRepository,
) {
    suspend operator fun invoke(): ConfigAndroid {
        return featureConfigRepository.getFeatureConfigData()
    }
}
