/*
 * Holds one optional Float per travel category, plus one for an additional bag. Gson fills it from
 * JSON, and it can be passed between Android components as a Parcelable. Any key missing from the
 * JSON leaves its field null.
 */
package com.callarix.block_common_models

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * The property holidays maps to the JSON key "beach". Gson goes by the annotation, so renaming the
 * Kotlin property leaves the JSON format unchanged.
 */
@Parcelize
data class ExcessBaggageWeight(
    @SerializedName("beach")
    var holidays: Float? = null,
    @SerializedName("villa")
    var villa: Float? = null,
    @SerializedName("vibe")
    var vibe: Float? = null,
    @SerializedName("city_break")
    var cityBreak: Float? = null,
    @SerializedName("indulgent_escape")
    var indulgentEscape: Float? = null,
    @SerializedName("flights")
    var flights: Float? = null,
    @SerializedName("additional_bag_ie")
    var additionalBagIE: Float? = null
):Parcelable
