/*
 * Exposes the singleton FlightsSearchData binding through a Hilt entry point, so classes outside
 * injection can fetch it.
 */
package com.callarix.ui_flight_smart_search.repo.di

import com.callarix.ui_flight_smart_search.repo.FlightsSearchData
import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@InstallIn(SingletonComponent::class)
@EntryPoint
interface FlightSearchDataEntryPoint {
    fun flightSearchData(): FlightsSearchData
}
