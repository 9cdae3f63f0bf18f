/*
 * Pairs a departure status string with an arrival status string, neither nullable.
 */
package com.callarix.block_common_models.liveFlightUpdates

data class FlightTimeComparison(
    val departureStatus: String,
    val arrivalStatus: String
)
