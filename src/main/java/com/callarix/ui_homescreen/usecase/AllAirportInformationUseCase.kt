/*
 * Exposes the airport list by forwarding to the injected AllAirportRepository and returning its
 * nullable list unchanged.
 */
package com.callarix.ui_homescreen.usecase

import com.callarix.block_common_models.AirportInformation
import com.callarix.data_module.repo.AllAirportRepository

class AllAirportInformationUseCase(private val allAirportRepository: AllAirportRepository) {

    suspend fun getAllAirportRepository(): List<AirportInformation>? {
        return allAirportRepository.getAllAirports()
    }
}
