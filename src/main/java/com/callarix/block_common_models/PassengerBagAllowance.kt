/*
 * Holds per-category bag allowance figures read from JSON by Gson and passed between Android
 * components as a Parcelable; each value is a mutable nullable Float that stays null when its key
 * is absent.
 */
package com.callarix.block_common_models

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Parcelize builds the parcelling code from primary-constructor properties only, so new fields
 * must be declared here.
 */
@Parcelize
data class PassengerBagAllowance (
    @SerializedName("beach")
    var beach : Float? = null,
    @SerializedName("flights")
    var flights : Float? = null,
    @SerializedName("indulgent_escape")
    var indulgentEscape : Float? = null,
    @SerializedName("villa")
    var villa : Float? = null,
    @SerializedName("city_break")
    var cityBreak : Float? = null,
    @SerializedName("vibe")
    var vibe : Float? = null,
    @SerializedName("additional_bag_ie")
    var additionalBagIE : Float? = null,
):Parcelable
