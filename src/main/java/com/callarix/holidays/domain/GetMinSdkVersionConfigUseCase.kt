/*
 * Returns the whole ConfigAndroid from the repository, leaving callers to read the field they need
 * from it.
 */
package com.callarix.holidays.domain

import com.callarix.block_common_models.ConfigAndroid
import com.callarix.data_module.FeatureConfigRepository

class GetMinSdkVersionConfigUseCase(val featureConfigRepository: FeatureConfigRepository) {

    suspend operator fun invoke(): ConfigAndroid {
        return featureConfigRepository.getFeatureConfigData()
    }
}
