/*
 * Gson-mapped booking model holding passengers, flights and total cost, plus booking metadata and
 * timestamps, with string case checks alongside it.
 */
package com.callarix.block_common_models.flightsBooking

import com.google.gson.annotations.SerializedName

data class FlightBookingResponse(
    @SerializedName("passengers") var passengers: List<PassengerDetails>? = null,
    @SerializedName("flights") var flights: List<FlightsBookingData>? = null,
    @SerializedName("totalCost") var totalCost: TotalCost? = null,


    var bookingReference: String? = null,
    var surname: String = "",
    var dateOfTravel: String = "",
    var scid: String = "",
    var bookingStoredTime: Long? = null,
    var departTimeMillis: Long? = null,
    var lastApiCallTime: Long? = null,
    var bookingType: String? = null,
    var bookingCategory: String? = null,
    var isMyJet2: Boolean? = false,
    var optionSelected: String? = ""
) {
    /**
     * First passenger whose leadPax is true; null if passengers is null or none match.
     */
    val leadPassenger get() = passengers?.firstOrNull { it.leadPax == true }
}

/**
 * Also true for strings that contain no letters at all.
 */
fun String.checkAllCaps(): Boolean = !this.any { it.isLowerCase() }

/**
 * Likewise true when no character is uppercase, so letterless strings pass.
 */
fun String.checkAllSmall(): Boolean = !this.any { it.isUpperCase() }
