/*
 * Holds display text for one outbound flight: its number with duration, departure and arrival
 * times, dates and place names.
 */
package com.callarix.ui_dorvotia.model

/**
 * Every field is a mutable nullable string that defaults to empty, so an instance can be built
 * bare and filled in later.
 */
data class FlightAndPassenger(
    var flightNumberWithDuration: String? = "",
    var outBoundDepartureTime: String? = "",
    var outBoundArrivalTime: String? = "",
    var outBoundDepartureDate: String? = "",
    var outBoundArrivalDate: String? = "",
    var outDepartureDisplayName: String? = "",
    var outArrivalDisplayName: String? = "",
)
