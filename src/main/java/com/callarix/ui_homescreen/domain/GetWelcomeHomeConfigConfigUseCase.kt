/*
 * Loads the cached home page configuration response and parses its "welcome_home_config" JSON
 * section into a WelcomeHomeConfig, returning null on any failure.
 */
package com.callarix.ui_homescreen.domain

import com.google.gson.Gson
import com.google.gson.JsonParser
import com.google.gson.reflect.TypeToken
import com.callarix.block_common_models.WelcomeHomeConfig
import com.callarix.data_module.HomePageConfigRepository
import com.callarix.flow_roomdb.entity.ApiResponseEntity

class GetWelcomeHomeConfigConfigUseCase(private val homePageConfigRepository: HomePageConfigRepository) {

    suspend operator fun invoke(): WelcomeHomeConfig? {

        // If the repository throws, the call returns null before any parsing.
        val response: Any? = try {
            homePageConfigRepository.getHomePageConfigData()
        } catch (e: Exception) {
            return null
        }

        try {
            // A null entity or apiValue becomes "{}", so a missing key yields null.
            val jsonObject =
                JsonParser.parseString(
                    (response as ApiResponseEntity?)?.apiValue ?: "{}"
                ).asJsonObject
            // TypeToken keeps the generic target type for Gson.
            val tripsType = object : TypeToken<WelcomeHomeConfig>() {}.type
            return Gson().fromJson(jsonObject.get("welcome_home_config").toString(), tripsType)
        } catch (e: Exception) {
            // Also catches a wrong cast, a non-object JSON value or bad section data.
            return null
        }
    }
}
