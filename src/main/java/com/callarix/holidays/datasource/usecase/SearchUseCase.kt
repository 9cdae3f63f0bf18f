/*
 * Thin suspend wrappers that forward brand-specific flight resource and sector requests, and purge
 * timestamp updates, to SearchFlightData. One more method records the boot time in shared
 * preferences. Each brand parameter defaults to the same brand string.
 */
package com.callarix.holidays.datasource.usecase

import com.google.gson.JsonObject
import com.callarix.flow_storage.pref.SharedPrefUtils
import com.callarix.ui_smart_search.repo.SearchFlightData

import javax.inject.Inject

class SearchUseCase @Inject constructor(
    private val searchFlightData: SearchFlightData
) {
    /**
     * Same underlying call as getResourcesApibyBrand, but it discards the returned JsonObject and
     * accepts a null brand.
     */
    suspend fun callResourcesApibyBrand(
        brand: String? = "Jet2holidays",
        isBootCall: Boolean = false,
        isRegionChanged: Boolean = false
    ) {
        searchFlightData.getFlightResourcesDataByBrand(brand, isBootCall, isRegionChanged)
    }

    suspend fun callSectorApibyBrand(
        brand: String? = "Jet2holidays",
        isBootCall: Boolean = false,
        isRegionChanged: Boolean = false
    ) {
        searchFlightData.getFlightSectorDataByBrand(brand, isBootCall, isRegionChanged)
    }

    /**
     * Passes its two flags by position, so isAPICalledAtLaunch and isPurgeRequired land in the
     * same slots as isBootCall and isRegionChanged above.
     */
    suspend fun getResourcesApibyBrand(
        brand: String = "Jet2holidays",
        isAPICalledAtLaunch: Boolean = false,
        isPurgeRequired: Boolean = false
    ): JsonObject? =
        searchFlightData.getFlightResourcesDataByBrand(brand, isAPICalledAtLaunch, isPurgeRequired)

    suspend fun updateTimeStampForPurge() {
        searchFlightData.updateTimeStampForPurge()
    }

    /** Written from its caller (the splash boot chain): records when the boot calls last completed. */
    fun updateBootTimeStamp() {
        // Stores epoch milliseconds taken from the device wall clock.
        SharedPrefUtils.putPref("boot_time_stamp", System.currentTimeMillis())
    }

}
