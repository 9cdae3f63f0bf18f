/*
 * Holds one promo banner entry, read by Gson from the annotated JSON keys and passed on as a
 * Parcelable.
 */
package com.callarix.block_common_models

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * All fields default to null, so absent keys stay null.
 */
@Parcelize
data class AvailablePromoBannersItem(
    @SerializedName("saleToDate")
    val saleToDate: String? = null,
    @SerializedName("bannerText")
    val bannerText: BannerText? = null,
    @SerializedName("backgroundColour")
    val backgroundColour: String? = null,
    @SerializedName("saleFromDate")
    val saleFromDate: String? = null,
    @SerializedName("enabled")
    val enabled: Boolean? = null
) : Parcelable
