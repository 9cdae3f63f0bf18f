/*
 * Holds outbound arrival airport fields that Gson fills from JSON.
 */
package com.callarix.flow_roomdb.entity

import com.google.gson.annotations.SerializedName

/**
 * Every field defaults to null, so absent keys stay null.
 */
data class ArrivalAirportOutboundEntity(
    @SerializedName("DisplayName") var displayNameArrivalAirportOutbound: String? = null,
    @SerializedName("Code") var codeArrivalAirportOutbound: String? = null,
    @SerializedName("Name") var nameArrivalAirportOutbound: String? = null
)
