/*
 * Chooses the change-time settings from the HPBS feature configuration according to the booking
 * type.
 */
package com.callarix.ui_homescreen.domain

import com.callarix.block_common_models.ConfigAndroid
import com.callarix.block_common_models.FlightsChangeTime
import com.callarix.data_module.HPBSFeatureConfigRepository

class GetFlightTimeConfigUseCase (private val featureConfigRepository: HPBSFeatureConfigRepository) {
    suspend operator fun invoke(isFlightBooking :Boolean): FlightsChangeTime? {
        // The cast throws if the config is null or not a ConfigAndroid, and no catch is present.
        val configApiResponse = featureConfigRepository.getFeatureConfigData() as ConfigAndroid
        // For example, true returns flightsChangeTime and false returns holidayFlightsChangeTime,
        // and either field may be null.
        return if (isFlightBooking) {
            configApiResponse.flightsChangeTime
        } else {
            configApiResponse.holidayFlightsChangeTime
        }
    }
}
