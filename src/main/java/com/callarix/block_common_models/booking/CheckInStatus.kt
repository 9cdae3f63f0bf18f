/*
 * Carries a booking's check-in state as Gson maps it from JSON, with outbound and inbound flight
 * details nested inside.
 */
package com.callarix.block_common_models.booking

import com.google.gson.annotations.SerializedName

/**
 * Every field defaults to null, so JSON keys that are absent stay null.
 */
data class CheckInStatus(
    @SerializedName("checkInAllowed")
    var checkInAllowed: Boolean ? = null,

    @SerializedName("checkInDate")
    var checkInDate: String ? = null,

    @SerializedName("outboundFlight")
    var outboundFlight: OutboundFlight ?=null,

    @SerializedName("inboundFlight")
    var inboundFlight: InboundFlight ?=null
)
