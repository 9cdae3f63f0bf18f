/*
 * Gson maps the JSON keys DisplayName, Code and Name onto these nullable properties, so renaming a
 * property does not change the JSON it reads or writes.
 */
package com.callarix.flow_roomdb.entity

import com.google.gson.annotations.SerializedName

data class ArrivalAirportInboundEntity(
    @SerializedName("DisplayName")
    var displayNameArrivalAirportInbound: String? = null,
    @SerializedName("Code")
    var codeArrivalAirportInbound: String? = null,
    @SerializedName("Name")
    var nameArrivalAirportInbound: String? = null,
)
