/*
 * Holds bus and bay titles, a pending title and time, and an API failure message, each mapped by
 * Gson from a snake_case key.
 */
package com.callarix.block_common_models

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates the Parcelable code; the pending time is kept as a raw String and is not
 * parsed here.
 */
@Parcelize
data class BusInformation(
        @SerializedName("bus_api_failure_msg") val busApiFailureMsg: String? = null,
        @SerializedName("bus_title") val busTitle: String? = null,
        @SerializedName("bay_title") val bayTitle: String? = null,
        @SerializedName("bus_pending_title") val busPendingTitle: String? = null,
        @SerializedName("bus_pending_time") val busPendingTime: String? = null
) : Parcelable
