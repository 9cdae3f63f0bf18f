package com.callarix.block_common_models.bookings

import com.google.gson.annotations.SerializedName

/**
 * The answer to adding a booking to the MyJet2 account; on a 400, reason says why it was refused.
 * apiStatusCode is the HTTP status, set after parsing.
 */
data class MyJet2AddBookingResponse(
    var apiStatusCode: Int = 0,
    @SerializedName("message") val message: String? = null,
    @SerializedName("showLinked") val showLinked: Boolean = false,
    @SerializedName("reason") val reason: String? = null,
    @SerializedName("type") val type: String? = null
)
