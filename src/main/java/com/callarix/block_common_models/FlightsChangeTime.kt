package com.callarix.block_common_models

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

/**
 * Every field is nullable, so a key missing from the JSON stays null; callers must handle null
 * rather than assume zero or empty.
 */
@Parcelize
data class FlightsChangeTime(
    @SerializedName("label") private val label: String? = null,
    @SerializedName("redirect_url") private val redirectUrl: String? = null,
    @SerializedName("outbound_change_flight_time") private val outboundChangeFlightTime: Int? = null,
    @SerializedName("inbound_change_flight_time") private val inboundChangeFlightTime: Int? = null,
    @SerializedName("is_visible") private val isVisible: Boolean? = null
) : Parcelable {

    fun getInboundChangeFlightTime(): Int? {
        return inboundChangeFlightTime
    }

    fun getLabel(): String? {
        return label
    }

    fun getOutboundChangeFlightTime(): Int? {
        return outboundChangeFlightTime
    }

    fun getRedirectUrl(): String? {
        return redirectUrl
    }

    /**
     * Null, meaning the flag was absent, stays distinct from false; each caller picks the default.
     */
    fun isVisible(): Boolean? {
        return isVisible
    }
}
