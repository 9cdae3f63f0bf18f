/*
 * Gson parses these booking extras from JSON; travelInsurance and baggages feed insurance and
 * baggage, and sequenceNumber stays var so callers can set it later.
 */
package com.callarix.block_common_models.flightsBooking

import com.google.gson.annotations.SerializedName

data class Ancillaries(

    @field:SerializedName("travelInsurance")
    val insurance: String? = null,

    @field:SerializedName("seatNum")
    val seatNum: String? = null,

    @field:SerializedName("baggages")
    val baggage: List<BaggageItem>? = null,

    @field:SerializedName("meals")
    val meals: Meals? = null,
    @field:SerializedName("sequenceNumber")
    var sequenceNumber: Int? = null

)
