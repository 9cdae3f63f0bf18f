/*
 * Parses a home-page JSON payload, has the view model map it to a featured-message card, and
 * passes that card to the view model's card update.
 */
package com.callarix.ui_homescreen.viewmodel

import com.callarix.block_common_models.AdobeAjoHomePageResponse
import unnamed.JsonParser

internal class FeaturedMessageCoroutine(
    private val model: SingleAppHomeViewModel,
) {
    suspend operator fun invoke(jsonInput: String?) {
        if (!jsonInput.isNullOrEmpty()) {
            val ajoHomePageResponse: AdobeAjoHomePageResponse =
                JsonParser.parse(AdobeAjoHomePageResponse::class.java, jsonInput)!!
            model.updateFeaturedMessageCard(
                model.mapAjoFeaturedMessageDataToFeatureMessageCard(
                    ajoHomePageResponse,
                ),
            )
        }
    }
}
