/*
 * Reads the RFCI tile content from feature config data and returns null when the repository data
 * holds none.
 */
package com.callarix.ui_homescreen.domain

import com.callarix.block_common_models.RFCITileContent
import com.callarix.data_module.FeatureConfigRepository

class GetHpbsTileRFCIConfig(private val featureConfigRepository: FeatureConfigRepository) {
   suspend operator fun invoke(): RFCITileContent? {
        return featureConfigRepository.getFeatureConfigData().hpbsTileRFCI
    }
}
