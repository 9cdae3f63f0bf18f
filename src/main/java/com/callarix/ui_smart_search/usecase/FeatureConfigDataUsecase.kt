package com.callarix.ui_smart_search.usecase

import com.callarix.block_common_models.ConfigAndroid
import com.callarix.block_common_models.FlexibleSearchConfig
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

/**
 * The flexible dates section of the holiday type's search panel (4 Indulgent Escapes, 5 VIBE,
 * else beach); inspirational search reads the beach section.
 */
suspend operator fun invoke(holidayType: Int, isFromISP: Boolean): FlexibleSearchConfig? {
   val config = featureConfigRepository.getFeatureConfigData()
   return when {
      isFromISP -> config.flexibleSearch
      holidayType == 4 -> config.flexibleSearchIE
      holidayType == 5 -> config.flexibleSearchVibe
      else -> config.flexibleSearch
   }
}
}
