/*
 * Reads the cached departure schedule for one brand and label from the Room-backed smart search
 * table and decides whether to call the schedule API through SearchFlightDataImpl. A cached value
 * that DateUtils reports as recent ends the call with no API request. Skipping the cache, or a
 * change in the device's default time zone since the stored value, forces the API call. Any
 * exception along the way is logged and swallowed.
 */
package com.callarix.ui_smart_search.repo

import com.google.gson.GsonBuilder
import com.google.gson.JsonObject
import com.google.gson.reflect.TypeToken
import com.callarix.block_common_models.SearchApiResponse
import com.callarix.block_common_utils.DateUtils
import com.callarix.block_logger.Jet2Log
import com.callarix.flow_roomdb.converters.FCPCalendarStatesAdapter
import com.callarix.flow_roomdb.module.FCPCalendarStates
import com.callarix.flow_storage.pref.SharedPrefUtils
import com.callarix.flow_storage.provider.FlightDataProvider
import java.util.TimeZone

internal class DepartureScheduleFetcher(
    private val impl: SearchFlightDataImpl,
    private val brand: String,
    private val label: String,
    private val skipCache: Boolean,
    private val allowApiCall: Boolean,
) {
    suspend fun fetch() {
        val key = impl.getEntityKey(brand, "schedule_entity")
        // The check fails both when no zone has been stored and when the stored zone differs from
        // the current default.
        val checkValidTimeZone = SharedPrefUtils.getPref("time_zone", "") == TimeZone.getDefault().toString()
        // The new zone is saved at once, so only the first fetch after a zone change bypasses the
        // cache.
        if (!checkValidTimeZone) SharedPrefUtils.putPref("time_zone", TimeZone.getDefault().toString())

        try {
            val provider = FlightDataProvider(impl.jet2DB)
            // The row key is the entity key followed by the lowercased label, and the stored
            // string is parsed into a JsonObject with the calendar-state adapter registered.
            val searchApiResponse = provider.smartSearchDB.smartSearchDao()
                .getValueByKey(key + label.lowercase())
                ?.let { daoVal ->
                    SearchApiResponse<JsonObject>(daoVal.apiKey).apply {
                        daoVal.apiValue?.let {
                            apiValue = GsonBuilder()
                                .registerTypeAdapter(
                                    FCPCalendarStates::class.java,
                                    FCPCalendarStatesAdapter()
                                )
                                .create()
                                .fromJson(it, object : TypeToken<JsonObject>() {}.type)
                        }
                        updatedAt = daoVal.updatedAt
                    }
                }

            val childLabel = label.lowercase()
            // Either flag sends the request straight to the API without looking at the cached
            // value.
            if (skipCache || !checkValidTimeZone) {
                impl.callScheduleAPI(brand, key, childLabel)
            } else {
                when {
                    searchApiResponse?.apiValue == null && allowApiCall -> {
                        impl.callScheduleAPI(brand, key, childLabel)
                    }

                    // A cached value with DateUtils.isScheduleApiCallRecent true (duration 1,
                    // clear cache) skips the API call.
                    searchApiResponse?.apiValue != null && DateUtils.isScheduleApiCallRecent(
                        searchApiResponse.updatedAt,
                        expiryTimeDuration = 1,
                        isClearCache = true
                    ) -> return
                    else -> {
                        // This branch handles a stale cached value, and also the case where
                        // nothing is cached and allowApiCall is false.
                        impl.callScheduleAPI(brand, key, childLabel)
                    }
                }
            }
        } catch (e: Exception) {
            // Failures in the database read, the JSON parse or the API call only produce a debug
            // log line, so callers never see an error.
            Jet2Log.Log.d(impl.logTag, "getDepartureSchedule: ${e.message}")
        }
    }

}
