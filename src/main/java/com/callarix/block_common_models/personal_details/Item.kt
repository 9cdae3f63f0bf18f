/*
 * Holds one personal details page from JSON: title, sub-text, information message, and the travel
 * documents and personal details sections, with key travelDocuments filling travelDocumentSection.
 */
package com.callarix.block_common_models.personal_details

import com.google.gson.annotations.SerializedName

/**
 * informationMessage alone has no default, so Kotlin callers must pass it.
 */
data class Item(
    @SerializedName("pageTitle") var pageTitle: String? = null,
    @SerializedName("pageSubText") var pageSubText: TextContent? = null,
    @SerializedName("informationMessage") var informationMessage: TextContent,
    @SerializedName("travelDocuments") var travelDocumentSection: TravelDocumentSection? = null,
    @SerializedName("personalDetails") var personalDetails: PersonalDetails? = null
)
