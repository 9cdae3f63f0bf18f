/*
 * Returns only the advance beach search filter from the feature config, or null when it is unset;
 * callers must run it in a coroutine.
 */
package com.callarix.ui_webviewkit.domain

import com.callarix.block_common_models.AdvanceBeachSearchFilter
import com.callarix.data_module.FeatureConfigRepository

class GetAdvanceSearchUseCase constructor(
    private val featureConfigRepository: FeatureConfigRepository,
) {
    suspend operator fun invoke(): AdvanceBeachSearchFilter? {
        return featureConfigRepository.getFeatureConfigData().advanceBeachSearchFilter

    }
}
