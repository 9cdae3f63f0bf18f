/*
 * Reads the stored home page config entity, parses its JSON text and maps the
 * brand_directional_page array into a list of BrandDirectionalContent with Gson.
 */
package com.callarix.ui_homescreen.domain

import com.google.gson.Gson
import com.google.gson.JsonParser
import com.google.gson.reflect.TypeToken
import com.callarix.data_module.HomePageConfigRepository
import com.callarix.flow_roomdb.entity.ApiResponseEntity
import com.callarix.ui_homescreen.model.BrandDirectionalContent
import java.lang.reflect.Type

class GetBrandDirectionalContentConfigUseCase (private val homePageConfigRepository : HomePageConfigRepository) {

    suspend operator fun invoke(): List<BrandDirectionalContent>? {
        return try {
            // The cast throws if the repository returns some other type, and the catch below turns
            // that into null.
            val configApiResponse = homePageConfigRepository.getHomePageConfigData() as ApiResponseEntity?
            val apiValue = configApiResponse?.apiValue ?: "{}"
            val apiResponse = JsonParser.parseString(apiValue).asJsonObject
            // If the key is absent, as with the "{}" fallback, the result ends up null.
            val mJsonArray = apiResponse.get("brand_directional_page")
            val brandListType: Type = object : TypeToken<ArrayList<BrandDirectionalContent>>(){}.type

            Gson().fromJson(mJsonArray.toString(), brandListType)
        } catch (e: Exception) {
            null
        }
    }
}
