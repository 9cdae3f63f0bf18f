/*
 * Reads cached search API responses, stored as JSON strings under string keys, from the main
 * database and an optional older one, and turns them into typed values with Gson set up with an
 * FCPCalendarStates adapter. The generic readers build a SearchApiResponse that carries the stored
 * key, the parsed value and updatedAt. The brand helpers pick a key from the brand name and hand
 * it to getDataFromDB, so all of their reads go to the main database only.
 */
package com.callarix.flow_storage.provider

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.reflect.TypeToken
import com.callarix.block_common_models.SearchApiResponse
import com.callarix.block_common_models.flight.resources.Destination
import com.callarix.block_logger.Jet2Log
import com.callarix.flow_roomdb.converters.FCPCalendarStatesAdapter
import com.callarix.flow_roomdb.database.Jet2DB
import com.callarix.flow_roomdb.database.SmartSearchOldDB
import com.callarix.flow_roomdb.module.FCPCalendarStates
import java.util.HashSet

class FlightDataProvider(
    var smartSearchDB: Jet2DB,
    var oldDb: SmartSearchOldDB? = null,
) {

    fun clearRecentSearchOldData(entityKey: String) {
        oldDb?.smartSearchDao()?.clearValueByKey(entityKey)
    }

    /**
     * Null input gives null. Because T is reified, the TypeToken keeps the full generic type (for
     * example List<Destination>), so Gson does not fall back to raw maps.
     */
    inline fun <reified T> fromJson(json: String?): T? {
        if (json == null)
            return null
        val customGson = GsonBuilder()
            .registerTypeAdapter(FCPCalendarStates::class.java, FCPCalendarStatesAdapter())
            .create()
        return customGson.fromJson(json, object : TypeToken<T>() {}.type)
    }

    /**
     * Returns null only when no row exists for the key. A row with a null apiValue still yields a
     * response with the key and updatedAt, but apiValue is never assigned.
     */
    inline fun <reified T>getDataFromDB(entityKey: String): SearchApiResponse<T>? {
        val response = smartSearchDB.smartSearchDao().getValueByKey(entityKey)
        if (response != null) {
            val holidayResponse = SearchApiResponse<T>(response.apiKey)
            if (response.apiValue != null) {
                val customGson = GsonBuilder()
                    .registerTypeAdapter(FCPCalendarStates::class.java, FCPCalendarStatesAdapter())
                    .create()
                // The anonymous TypeToken subclass is built inside the inlined body, so it records
                // the concrete T of each call site.
                holidayResponse.apiValue = customGson.fromJson(response.apiValue, object : TypeToken<T>() {}.type)
            }
            holidayResponse.updatedAt = response.updatedAt
            return holidayResponse
        }
        return null
    }

    /**
     * Works like getDataFromDB but reads the older database, and also returns null when oldDb is
     * absent.
     */
    inline fun <reified T>getOldDataFromDB(entityKey: String): SearchApiResponse<T>? {
        val response = oldDb?.smartSearchDao()?.getValueByKey(entityKey)
        if (response != null) {
            val holidayResponse = SearchApiResponse<T>(response.apiKey)
            if (response.apiValue != null) {
                val customGson = GsonBuilder()
                    .registerTypeAdapter(FCPCalendarStates::class.java, FCPCalendarStatesAdapter())
                    .create()
                holidayResponse.apiValue = customGson.fromJson(response.apiValue, object : TypeToken<T>() {}.type)
            }
            holidayResponse.updatedAt = response.updatedAt
            return holidayResponse
        }
        return null
    }

    /**
     * Gives the same result as getDataFromDB<JsonObject>, leaving the value as an untyped JSON
     * tree.
     */
    fun getDates(entityKey: String): SearchApiResponse<JsonObject>? {
        val response = smartSearchDB.smartSearchDao().getValueByKey(entityKey)
        if (response != null) {
            val holidayResponse = SearchApiResponse<JsonObject>(response.apiKey)
            if (response.apiValue != null) {
                val customGson = GsonBuilder()
                    .registerTypeAdapter(FCPCalendarStates::class.java, FCPCalendarStatesAdapter())
                    .create()
                holidayResponse.apiValue = customGson.fromJson(response.apiValue, object : TypeToken<JsonObject>() {}.type)
            }
            holidayResponse.updatedAt = response.updatedAt
            return holidayResponse
        }
        return null
    }

    fun getDepartureSchedule(departureList: HashSet<String>,  brand: String): JsonArray {
        val scheduleArr = JsonArray()
        try {
            var commonKey = "departure_schedule_for_"
            // Any brand not listed keeps the default prefix. For example, brand "VIBE" with
            // departure "MAN" gives the key "departure_schedule_vibe_for_man".
            when(brand) {
                "Indulgent Escapes" -> {
                    commonKey = "departure_schedule_ie_for_"
                }

                "FCP" -> {
                    commonKey = "departure_schedule_fcp_for"
                }


                "VIBE" -> {
                    commonKey = "departure_schedule_vibe_for_"
                }

            }
            for (department in departureList) {
                // Lowercasing makes "MAN" and "man" build the same key.
                val localDep = department.lowercase()
                val mainKey = commonKey + localDep
                val result = getDataFromDB<JsonObject>(mainKey)
                // Missing rows and null values are skipped, so the array can hold fewer entries
                // than the set. Its order follows HashSet iteration, not the order in which codes
                // were added.
                if (result?.apiValue != null) {
                    scheduleArr.add(result.apiValue)
                }
            }
        } catch (e: Exception) {
            // On any exception the error is logged and the entries gathered so far are still
            // returned.
            Jet2Log.Log.e(e.stackTraceToString())
        }

        return scheduleArr
    }

    fun getDestinations(brand: String): List<Destination> {
        var response: SearchApiResponse<JsonObject>? =
            null
        // Brands other than these two, "FCP" included, read the default resources key.
        if(brand == "Indulgent Escapes"){
            response = getDataFromDB(entityKey = "flight_resources_key_ie")
        }
        else if(brand == "VIBE"){
            response = getDataFromDB(entityKey = "flight_resources_key_vibe")
        }else{
            response = getDataFromDB(entityKey = "flight_resources_key")
        }

        // If there is no row, no value, or no "destinations" member, the method falls through to
        // an empty list.
        val destinations: JsonElement? = response?.apiValue?.get("destinations")
            if (destinations != null) {
                // A plain Gson without the calendar adapter is enough here, because only the
                // destinations subtree is mapped.
                return  Gson().fromJson(
                    destinations,
                    object : TypeToken<List<Destination>>() {}.type
                )
            }
       return emptyList()
    }

    fun getFlightAirports(): SearchApiResponse<JsonArray>? {
        return getDataFromDB(entityKey = "flight_all_airports_key")
    }

    fun updateTimeStampForPurge(){
        // Applies the DAO's purge timestamp update to each of the three brand resource keys that
        // getDestinations reads.
        smartSearchDB.smartSearchDao().updateTimeStampForPurge(apiKey = "flight_resources_key_ie")
        smartSearchDB.smartSearchDao().updateTimeStampForPurge(apiKey = "flight_resources_key_vibe")
        smartSearchDB.smartSearchDao().updateTimeStampForPurge(apiKey = "flight_resources_key")

    }

    companion object {
        const val KEY_AIRPORTS = "airports"
        const val KEY_CODE = "code"
    }


}
