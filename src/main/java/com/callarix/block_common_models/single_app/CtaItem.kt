/*
 * Call-to-action description read from JSON by Gson. Every field is nullable with a null default,
 * so a missing key stays null. @Parcelize generates the Parcelable code needed to pass it between
 * Android components.
 */
package com.callarix.block_common_models.single_app

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

@Parcelize
data class CtaItem(
    @SerializedName("is_solid_cta") val isSolidCta: Boolean? = null,
    @SerializedName("font_size") val fontSize: Int? = null,
    @SerializedName("action") val action: String? = null,
    @SerializedName("redirection_url") val redirectionUrl: String? = null,
    @SerializedName("text") val text: String? = null,
    @SerializedName("font_style") val fontStyle: String? = null,
    @SerializedName("tag") val tag: String? = null,
) : Parcelable
