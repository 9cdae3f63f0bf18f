/*
 * Describes one feature card read by Gson: a title, an image reference, a titled list of text
 * lines, and two labelled buttons with URLs.
 */
package com.callarix.holidays.ui_myjet2_account.model

import com.google.gson.annotations.SerializedName

/**
 * Absent JSON keys leave properties null, so callers must check each one.
 */
data class FeatureListCard(
    @SerializedName("cardTitle") val cardTitle: String? = null,
    @SerializedName("image") val image: Image? = null,
    @SerializedName("listTitle") val listTitle: String? = null,
    @SerializedName("listItems") val listItems: List<String>? = null,
    @SerializedName("primaryButtonLabel") val primaryButtonLabel: String? = null,
    @SerializedName("primaryButtonUrl") val primaryButtonUrl: String? = null,
    @SerializedName("secondaryButtonLabel") val secondaryButtonLabel: String? = null,
    @SerializedName("secondaryButtonUrl") val secondaryButtonUrl: String? = null
)
