/*
 * Carries optional cross-sell labels, read by Gson from snake_case JSON keys and passed between
 * Android components as a Parcelable.
 */
package com.callarix.block_common_models

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Subtitle and both button titles are var, so callers may overwrite them after parsing, while the
 * title and checkbox labels stay fixed.
 */
@Parcelize
data class CrossSellPOF(
    @SerializedName("title_label") val titleLabel: String? = null,
    @SerializedName("subtitle_label") var subtitleLabel: String? = null,
    @SerializedName("checkbox_label") val checkboxLabel: String? = null,
    @SerializedName("cta_continue_title") var ctaContinueTitle: String? = null,
    @SerializedName("cta_change_date_title") var ctaChangeDateTitle: String? = null
) : Parcelable
