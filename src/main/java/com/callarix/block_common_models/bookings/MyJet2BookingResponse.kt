package com.callarix.block_common_models.bookings

import com.google.gson.annotations.SerializedName

/**
 * One page of the MyJet2 account's bookings. responseCode is the HTTP status, set after parsing.
 */
data class MyJet2BookingResponse(
    @SerializedName("totalAssociated") val totalAssociated: Int = 0,
    @SerializedName("bookings") val bookingList: ArrayList<MyJet2Bookings> = ArrayList(),
    var responseCode: Int? = null
)
