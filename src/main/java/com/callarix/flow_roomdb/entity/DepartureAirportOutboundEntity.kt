/*
 * Outbound counterpart of the inbound departure airport class, mapping DisplayName, Code and Name
 * through Gson. Each property stays null when its JSON key is absent.
 */
package com.callarix.flow_roomdb.entity

import com.google.gson.annotations.SerializedName

data class DepartureAirportOutboundEntity(
    @SerializedName("DisplayName")
    var displayNameDepartureAirportOutbound: String? = null,
    @SerializedName("Code")
    var codeDepartureAirportOutbound: String? = null,
    @SerializedName("Name")
    var nameDepartureAirportOutbound: String? = null
)
