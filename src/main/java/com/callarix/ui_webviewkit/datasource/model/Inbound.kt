/*
 * Inbound leg's two airports plus UTC departure and arrival time strings.
 */
package com.callarix.ui_webviewkit.datasource.model

data class Inbound(
    val arrivalAirport: ArrivalAirport,
    val arrivalDateTimeUtc: String,
    val departureAirport: DepartureAirport,
    val departureDateTimeUtc: String
)
