/*
 * Gson model of an API failure message: title, subtitle, and a button's text and colour (key
 * cta_text_colour); absent keys stay null.
 */
package com.callarix.block_common_models

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class ApiFailure(
    @SerializedName("title")
    var title: String? = null,
    @SerializedName("subtitle")
    var subtitle: String? = null,
    @SerializedName("cta_text")
    var ctaText: String? = null,
    @SerializedName("cta_text_colour")
    var ctaTextColor: String? = null
) : Parcelable
