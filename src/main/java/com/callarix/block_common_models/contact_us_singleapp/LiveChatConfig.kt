/*
 * Holds live chat settings read by Gson: an all-destinations flag and an allowed airports list
 * kept as one string.
 */
package com.callarix.block_common_models.contact_us_singleapp

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * allowedAirportsList has no default, so Kotlin callers must always supply it.
 */
@Parcelize
data class LiveChatConfig(
    @SerializedName("allowAllDestinations")
    val allowAllDestinations: Boolean = false,
    @SerializedName("allowedAirportsList")
    val allowedAirportsList: String
) : Parcelable
