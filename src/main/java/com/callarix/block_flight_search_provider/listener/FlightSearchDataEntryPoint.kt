/*
 * A Hilt entry point that exposes the singleton component's FlightsSearchData binding to classes
 * that cannot receive it by constructor injection.
 */
package com.callarix.block_flight_search_provider.listener

import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@EntryPoint
@InstallIn(SingletonComponent::class)
interface FlightSearchDataEntryPoint {
    fun flightSearchData(): FlightsSearchData
}
