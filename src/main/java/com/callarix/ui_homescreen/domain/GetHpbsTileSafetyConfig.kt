/*
 * Reads the travel safety tile content from feature config data and returns null when the
 * repository data holds none.
 */
package com.callarix.ui_homescreen.domain

import com.callarix.block_common_models.TravelSafetyTileContent
import com.callarix.data_module.FeatureConfigRepository

class GetHpbsTileSafetyConfig(private val featureConfigRepository: FeatureConfigRepository) {
   suspend operator fun invoke(): TravelSafetyTileContent? {
        return featureConfigRepository.getFeatureConfigData().hpbsTileSafety
    }
}
