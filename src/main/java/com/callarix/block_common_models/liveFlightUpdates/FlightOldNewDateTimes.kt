/*
 * Holds a flight's earlier and updated departure and arrival dates and times as strings, alongside
 * comparison flags, scheduled times and a status; it has no logic of its own.
 */
package com.callarix.block_common_models.liveFlightUpdates

/**
 * Every property is nullable, so each Boolean flag has three states and callers must treat null
 * apart from false; equality compares all eighteen values.
 */
data class FlightOldNewDateTimes(
    val departureOldDate: String?,
    val departureNewDate: String?,
    val arrivalOldDate: String?,
    val arrivalNewDate: String?,
    val departureOldTime: String?,
    val departureNewTime: String?,
    val arrivalOldTime: String?,
    val arrivalNewTime: String?,
    val isSameDepartureDate: Boolean?,
    val isSameArrivalDate: Boolean?,
    val isSameDepartureTime: Boolean?,
    val isSameArrivalTime: Boolean?,
    val isDepartureDelayedExtra: Boolean?,
    val isSameDestination: Boolean?,
    val isTBC: Boolean?,
    val scheduledArrivalTime: String?,
    val scheduledDepartureTime: String?,
    val status: String?
)
