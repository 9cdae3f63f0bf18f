/*
 * Holds the text, colour strings, checkbox value and animation value for a welcome screen, read
 * from JSON by Gson under the serialized key names and passed between Android components as a
 * Parcelable.
 */
package com.callarix.block_common_models

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates the parcel code from the constructor properties; each field is nullable with
 * a null default, so any key absent from the JSON leaves that field null.
 */
@Parcelize
data class WelcomeDorvotia(
    @SerializedName("title")
    var title: String? = null,
    @SerializedName("copy")
    var copy: String? = null,
    @SerializedName("sub_copy1")
    var subCopy1: String? = null,
    @SerializedName("sub_copy2")
    var subCopy2: String? = null,
    @SerializedName("continue_cta_text")
    var continueCtaText: String? = null,
    @SerializedName("continue_cta_text_colour")
    var continueCtaTextColor: String? = null,
    @SerializedName("continue_cta_background_colour")
    var continueCtaBackgroundColor: String? = null,
    @SerializedName("continue_cta_border_colour")
    var continueCtaBorderColor: String? = null,
    @SerializedName("green_tick_checkbox")
    var greenTickCheckBox: String? = null,
    @SerializedName("lottieImage")
    var lottieImage: String? = null

) : Parcelable
