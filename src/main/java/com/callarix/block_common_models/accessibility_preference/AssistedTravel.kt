/*
 * Carries the labels, save and delete messages and question set for the assisted travel section,
 * read from JSON by Gson.
 */
package com.callarix.block_common_models.accessibility_preference

import com.google.gson.annotations.SerializedName

/**
 * The keys title and addButtonLabel map to prefixed property names, so a renamed property must
 * keep its SerializedName value. Absent keys leave properties null.
 */
data class AssistedTravel(
    @SerializedName("title")
    var assistedTravelTitle: String? = null,

    @SerializedName("addButtonLabel")
    var assistedTravelAddButtonLabel: String? = null,

    @SerializedName("editSubText")
    var editSubText: String? = null,

    @SerializedName("editButtonLabel")
    var editButtonLabel: String? = null,

    @SerializedName("successfulSaveMessage")
    var successfulSaveMessage: String? = null,

    @SerializedName("successfulDeleteMessage")
    var successfulDeleteMessage: String? = null,

    @SerializedName("errorMessage")
    var errorMessage: String? = null,

    @SerializedName("assistedTravelQuestions")
    var assistedTravelQuestions: AssistedTravelQuestions? = null
)
