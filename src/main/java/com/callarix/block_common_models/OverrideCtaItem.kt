/*
 * Pairs a button title with an override reason, read from the JSON keys cta_title and reason.
 */
package com.callarix.block_common_models

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class OverrideCtaItem(
    @SerializedName("cta_title")
    var ctaTitle: String? = null,

    @SerializedName("reason")
    var overrideReason : String? = null
) : Parcelable
