package com.callarix.ui_smart_search.usecase

import com.callarix.block_common_models.FcpGuestErrorConfig
import com.callarix.data_module.FeatureConfigRepository

/**
 * Use case for fetching the FCP Guest Error configuration from the Feature config API call
 * */
class FCPGuestErrorConfigUseCase(private val featureConfigRepository:
                                 FeatureConfigRepository) {
    /**
     * Each call loads the whole feature config and returns only its guest error section.
     */
    suspend operator fun invoke(): FcpGuestErrorConfig?{
       return featureConfigRepository.getFeatureConfigData().fcpGuestErrorConfig
    }
}
