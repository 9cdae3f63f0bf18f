/*
 * Passes the repository's whole ConfigAndroid through unchanged, so callers can read any field of
 * it themselves.
 */
package com.callarix.holidays.domain

import com.callarix.block_common_models.ConfigAndroid
import com.callarix.data_module.FeatureConfigRepository

class GetFeatureConfigUseCase(val featureConfigRepository: FeatureConfigRepository) {

    suspend operator fun invoke(): ConfigAndroid {
        return featureConfigRepository.getFeatureConfigData()
    }
}
