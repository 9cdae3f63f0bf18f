package com.callarix.ui_smart_search.usecase

import com.callarix.block_common_models.FcpCustomErrorConfig
import com.callarix.data_module.FeatureConfigRepository

/**
 * Use case for fetching the FCP Custom Error configuration from the Feature config API call
 * */
class FCPCustomErrorUseCase(private val featureConfigRepository:
                            FeatureConfigRepository) {
    /**
     * Each call loads the whole feature config and returns only its custom error section.
     */
    suspend operator fun invoke(): FcpCustomErrorConfig?{
       return featureConfigRepository.getFeatureConfigData().fcpCustomErrorConfig
    }
}
