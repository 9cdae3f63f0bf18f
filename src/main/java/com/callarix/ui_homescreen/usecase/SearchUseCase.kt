/*
 * Forwards a brand resource request to the flight search data source and returns its JSON.
 */
package com.callarix.ui_homescreen.usecase

import com.google.gson.JsonObject
import com.callarix.ui_smart_search.repo.SearchFlightData
import javax.inject.Inject

class SearchUseCase @Inject constructor(private val searchFlightData: SearchFlightData) {
    /**
     * The defaults make a call outside launch, with no purge, for the default brand.
     */
    suspend fun getResourcesApibyBrand(brand: String = "Jet2holidays", isAPICalledAtLaunch: Boolean = false, isPurgeRequired: Boolean = false): JsonObject? {
        return searchFlightData.getFlightResourcesDataByBrand(brand, isAPICalledAtLaunch, isPurgeRequired)
    }
}
