/*
 * Pairs one departure airport with its arrival airports; Gson reads each key in either its
 * capitalized or lowercase spelling.
 */
package com.callarix.block_common_models.flight.sector

import com.google.gson.annotations.SerializedName

data class FlightSectorModelItem(
    @SerializedName(value = "ArrivalAirports", alternate = ["arrivalAirports"])
    val arrivalAirports: List<String>,
    @SerializedName(value = "DepartureAirport", alternate = ["departureAirport"])
    val departureAirport: String
)
