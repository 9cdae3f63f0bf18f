/*
 * Lets classes that Hilt cannot inject obtain the same singleton SearchFlightData that
 * SearchModule provides to the search use cases.
 */
package com.callarix.ui_smart_search.di

import com.callarix.ui_smart_search.repo.SearchFlightData
import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@EntryPoint
@InstallIn(SingletonComponent::class)
interface SearchFlightDataEntryPoint {
    fun searchFlightData(): SearchFlightData
}
