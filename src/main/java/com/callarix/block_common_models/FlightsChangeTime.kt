/*
 * Carries flight change-time details, parsed by Gson from snake_case JSON keys and passed between
 * Android components as a Parcelable.
 */
package com.callarix.block_common_models

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

/**
 * Every property defaults to null, so a payload missing any key still parses; callers must
 * null-check each value.
 */
@Parcelize
data class FlightsChangeTime(
    @SerializedName("label") val label: String? = null,
    @SerializedName("redirect_url") val redirectUrl: String? = null,
    @SerializedName("outbound_change_flight_time") val outboundChangeFlightTime: Int? = null,
    @SerializedName("inbound_change_flight_time") val inboundChangeFlightTime: Int? = null,
    @SerializedName("is_visible") val isVisible: Boolean? = null
) : Parcelable
