/*
 * Describes a call-to-action with an optional title, tag, redirect URL and integer visibility
 * value, Gson-mapped and Parcelable.
 */
package com.callarix.block_common_models

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Visibility is a nullable Int, so a missing key leaves it null rather than zero.
 */
@Parcelize
data class CtaItemData(
    @SerializedName("title") val title: String? = null,
    @SerializedName("redirect_url") val redirectUrl: String? = null,
    @SerializedName("visibility_before_departure") val visibilityBeforeDeparture: Int? = null,
    @SerializedName("tag") val tag: String? = null
):Parcelable
