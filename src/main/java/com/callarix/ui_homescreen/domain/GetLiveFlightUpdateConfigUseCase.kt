/*
 * Parses the live_flight_update_config object from the home page config's apiValue JSON into a
 * LiveFlightUpdateDataModel with Gson, or returns null on any exception.
 */
package com.callarix.ui_homescreen.domain

import com.google.gson.Gson
import com.google.gson.JsonParser
import com.google.gson.reflect.TypeToken
import com.callarix.block_common_models.liveFlightUpdates.LiveFlightUpdateDataModel
import com.callarix.data_module.HomePageConfigRepository

class GetLiveFlightUpdateConfigUseCase(private val homePageConfigRepository: HomePageConfigRepository) {
    suspend operator fun invoke(): LiveFlightUpdateDataModel? {
        return try {
            // A missing config or apiValue falls back to an empty object, so the lookup finds no
            // key and the result is null.
            val apiValue: String =
                homePageConfigRepository.getHomePageConfigData()?.apiValue ?: "{}"
            val jsonObject = JsonParser.parseString(apiValue).asJsonObject

            val flightUpdateConfigType =
                object : TypeToken<LiveFlightUpdateDataModel>() {}.type

            val liveFlightUpdateEntity =
                jsonObject["live_flight_update_config"]
            Gson().fromJson(liveFlightUpdateEntity.toString(), flightUpdateConfigType)
        } catch (e: Exception) {
            null
        }
    }
}
