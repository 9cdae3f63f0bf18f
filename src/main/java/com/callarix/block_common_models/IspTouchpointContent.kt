/*
 * Holds ISP touchpoint content parsed by Gson: a version string plus separate nullable details for
 * beach and city-break content.
 */
package com.callarix.block_common_models

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates the Parcelable code, so instances can be passed in a Bundle or Intent.
 */
@Parcelize
data class IspTouchpointContent(
    @SerializedName("isp_touch_point_version")
    val ispTouchPointVersion: String? = null,
    @SerializedName("beach")
    val beach: ISPContentDetails? = null,
    @SerializedName("citybreaks")
    val citybreaks: ISPContentDetails? = null
) : Parcelable
