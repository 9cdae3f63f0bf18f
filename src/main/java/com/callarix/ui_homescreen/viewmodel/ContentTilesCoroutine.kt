/*
 * Parses a home-page JSON payload and stores the lists the view model maps from it in the
 * content-tile section named by sectionId. The view model does both the mapping and the update;
 * this class only chains them as a suspend call.
 */
package com.callarix.ui_homescreen.viewmodel

import com.callarix.block_common_models.AdobeAjoHomePageResponse
import unnamed.JsonParser

internal class ContentTilesCoroutine(
    private val model: SingleAppHomeViewModel,
    private val sectionId: String,
) {
    suspend operator fun invoke(jsonInput: String?) {
        // Null or empty input is skipped, leaving the section unchanged.
        if (!jsonInput.isNullOrEmpty()) {
            model
                .also {
                    val ajoHomePageResponse: AdobeAjoHomePageResponse =
                        JsonParser.parse(
                            AdobeAjoHomePageResponse::class.java,
                            jsonInput,
                        )!!
                    model.mapAjoHomePageResponseToAvailableLists(
                        ajoHomePageResponse,
                    ).let { list ->
                        model.updateContentTileListModelSection(
                            { list },
                            sectionId = sectionId,
                        )
                    }
                }
        }
    }
}
