/*
 * Holds a banner's text in plain and HTML form, read by Gson and passed on as a Parcelable.
 */
package com.callarix.block_common_models

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class BannerText(
    @SerializedName("plaintext")
    val plaintext: String? = null,
    @SerializedName("html")
    val html: String? = null,
) : Parcelable
