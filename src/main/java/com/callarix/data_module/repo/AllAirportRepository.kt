/*
 * Contract for loading all airports as a list of AirportInformation records.
 */
package com.callarix.data_module.repo

import com.callarix.block_common_models.AirportInformation

interface AllAirportRepository {
    suspend fun getAllAirports(): List<AirportInformation>
}
