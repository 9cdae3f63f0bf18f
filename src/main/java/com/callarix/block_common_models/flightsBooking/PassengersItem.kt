/*
 * Gson-mapped per-passenger check-in state, holding the boarding pass, ancillaries and name
 * reference.
 */
package com.callarix.block_common_models.flightsBooking

import com.google.gson.annotations.SerializedName

data class PassengersItem(
    @SerializedName("passengerId") val id: Int? = null,

    @SerializedName("boardingPassUrl") val boardingPassUrl: BoardingPassUrl? = null,
    @SerializedName("ancillaries") val ancillaries: Ancillaries? = null,
    @SerializedName("checkedIn") var checkedIn: Boolean? = null,

    var isOutbound: Boolean = false,

    @SerializedName("passengerNameReference") var passengerNameReference: String? = null,

    @SerializedName("assistedTravelRequested") var assistedTravelRequested: String? = null

)
