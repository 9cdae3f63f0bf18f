/*
 * Carries a sign-in toast's title, subtitle and logo URL, mapped from JSON keys by Gson and
 * parcelable between Android components.
 */
package com.callarix.block_common_models.myjet2

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class Jet2SignInToastMessage(
    @SerializedName("title") val title: String? = null,
    @SerializedName("sub_title") val subTitle: String? = null,
    @SerializedName("logo_image_url") val logoImageUrl: String? = null,
) : Parcelable
