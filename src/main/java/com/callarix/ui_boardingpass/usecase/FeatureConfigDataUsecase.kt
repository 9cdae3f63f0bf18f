/*
 * Hands the feature config fetch to the injected repository through a suspending invoke and
 * returns its non-null ConfigAndroid as is.
 */
package com.callarix.ui_boardingpass.usecase

import com.callarix.block_common_models.ConfigAndroid
import com.callarix.data_module.FeatureConfigRepository

class FeatureConfigDataUsecase(
    private val repository: FeatureConfigRepository
) {
    suspend operator fun invoke(): ConfigAndroid {
        return repository.getFeatureConfigData()
    }
}
