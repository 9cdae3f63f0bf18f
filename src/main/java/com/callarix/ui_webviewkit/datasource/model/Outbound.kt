/*
 * Mirrors Inbound's fields, but airports are typed ArrivalAirportX and DepartureAirportX instead.
 */
package com.callarix.ui_webviewkit.datasource.model

data class Outbound(
    val arrivalAirport: ArrivalAirportX,
    val arrivalDateTimeUtc: String,
    val departureAirport: DepartureAirportX,
    val departureDateTimeUtc: String
)
