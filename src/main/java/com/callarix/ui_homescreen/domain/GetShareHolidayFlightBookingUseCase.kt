/*
 * Reads the holiday and flight booking share setting, as a suspending use case called like a
 * function.
 */
package com.callarix.ui_homescreen.domain

import com.callarix.block_common_models.ShareHolidaysFlightsHpbs
import com.callarix.data_module.HPBSFeatureConfigRepository

class GetShareHolidayFlightBookingUseCase(private val featureConfigRepository: HPBSFeatureConfigRepository) {
    suspend operator fun invoke(): ShareHolidaysFlightsHpbs? {
        // The HPBS repository is used here, not the shared FeatureConfigRepository.
        return featureConfigRepository.getFeatureConfigData().shareHolidaysFlightsHpbs
    }
}
