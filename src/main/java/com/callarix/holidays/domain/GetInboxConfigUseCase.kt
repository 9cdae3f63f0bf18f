/*
 * Reads the full feature configuration and returns only the inbox optimization part, which is null
 * when that part is absent.
 */
package com.callarix.holidays.domain

import com.callarix.block_common_models.InboxOptimizationConfig
import com.callarix.data_module.FeatureConfigRepository

class GetInboxConfigUseCase(val featureConfigRepository: FeatureConfigRepository) {

    suspend operator fun invoke(): InboxOptimizationConfig? {
        return featureConfigRepository.getFeatureConfigData().inboxOptimizationConfig
    }
}
