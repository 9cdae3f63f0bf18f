/*
 * Holds the text labels and background colour strings for each flight status, which Gson fills
 * from JSON by matching each property to the key in its SerializedName annotation. Each status
 * pairs a label with a colour, for example delayedLabel with delayedBackgroundColor, while
 * flightLabel has no colour.
 */
package com.callarix.block_common_models.aem_home_page_config

import com.google.gson.annotations.SerializedName

/**
 * Every property is nullable because Gson leaves a field null when its key is absent from the
 * JSON. Colours stay raw strings and are not parsed here, so callers must handle both null and
 * malformed values.
 */
data class TravelAssistant(

    @SerializedName("flightLabel")
    val flightLabel: String?,
    @SerializedName("onTimeLabel")
    val onTimeLabel: String?,
    @SerializedName("departedLabel")
    val departedLabel: String?,
    @SerializedName("delayedLabel")
    val delayedLabel: String?,
    @SerializedName("divertedLabel")
    val divertedLabel: String?,
    @SerializedName("cancelledLabel")
    val cancelledLabel: String?,
    @SerializedName("arrivedLabel")
    val arrivedLabel: String?,
    @SerializedName("nextInfoLabel")
    val nextInfoLabel: String?,
    @SerializedName("onTimeBackgroundColor")
    val onTimeBackgroundColor: String?,
    @SerializedName("delayedBackgroundColor")
    val delayedBackgroundColor: String?,
    @SerializedName("divertedBackgroundColor")
    val divertedBackgroundColor: String?,
    @SerializedName("cancelledBackgroundColor")
    val cancelledBackgroundColor: String?,
    @SerializedName("arrivedBackgroundColor")
    val arrivedBackgroundColor: String?,
    @SerializedName("nextInfoBackgroundColor")
    val nextInfoBackgroundColor: String?,
    @SerializedName("departedBackgroundColor")
    val departedBackgroundColor: String?,

)
