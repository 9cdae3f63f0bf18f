package com.callarix.ui_smart_search.usecase

import com.callarix.block_common_models.ConfigAndroid
import com.callarix.data_module.FeatureConfigRepository

/**
 * Use case for fetching the whole feature configuration from the feature config repository
 * */
class FeatureConfigDataUsecase(private val featureConfigRepository:
                                 FeatureConfigRepository) {
/**
 * Returns the repository's feature config as is; the FCP use cases read sections of it.
 */
suspend operator fun invoke(): ConfigAndroid{
   return featureConfigRepository.getFeatureConfigData()
}
}
