/*
 * Takes the offer carousel section from the stored home page config JSON and parses it with Gson,
 * returning null when it is missing or unreadable.
 */
package com.callarix.ui_homescreen.domain

import com.google.gson.Gson
import com.google.gson.JsonParser
import com.google.gson.reflect.TypeToken
import com.callarix.block_common_models.single_app.HpbsOfferCarousel
import com.callarix.data_module.HomePageConfigRepository
import com.callarix.flow_roomdb.entity.ApiResponseEntity

class GetHpbsOfferCarouselConfigUseCase(
    private val homePageConfigRepository: HomePageConfigRepository,
) {
    suspend operator fun invoke(): HpbsOfferCarousel? {
        return try {
            // A missing entity or null apiValue falls back to an empty object, so absent config
            // leads to a null result, not a crash.
            val json:String = ( homePageConfigRepository.getHomePageConfigData() as ApiResponseEntity?)?.apiValue ?: "{}"
            val jsonObject = JsonParser.parseString(json).asJsonObject
            val languageValue = jsonObject.get("hpbs_offer_carousel_new_v2")
            Gson().fromJson(languageValue.toString(), object : TypeToken<HpbsOfferCarousel>(){}.type)
        }catch (ex: Exception){
            null
        }
    }
}
