/*
 * Gson maps the JSON keys DisplayName, Code and Name onto these inbound departure airport
 * properties. Every parameter has a default, so a key missing from the JSON leaves its property
 * null.
 */
package com.callarix.flow_roomdb.entity

import com.google.gson.annotations.SerializedName

data class DepartureAirportInboundEntity(
    @SerializedName("DisplayName")
    var displayNameDepartureAirportInbound: String? = null,
    @SerializedName("Code")
    var codeDepartureAirportInbound: String? = null,
    @SerializedName("Name")
    var nameDepartureAirportInbound: String? = null
)
