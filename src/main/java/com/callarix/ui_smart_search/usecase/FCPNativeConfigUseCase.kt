package com.callarix.ui_smart_search.usecase

import com.callarix.block_common_models.FcpConfig
import com.callarix.data_module.FeatureConfigRepository

/**
 * Use case for fetching the FCP Native configuration from the Feature config API call
 * */
class FCPNativeConfigUseCase(private val featureConfigRepository:
                                 FeatureConfigRepository) {
    /**
     * Reads fcpNativeConfig from the full feature config on every call, with no error handling.
     */
    suspend operator fun invoke(): FcpConfig?{
       return featureConfigRepository.getFeatureConfigData().fcpNativeConfig
    }
}
