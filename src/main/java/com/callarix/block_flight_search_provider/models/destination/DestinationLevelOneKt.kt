/*
 * Converts lists of destination entries into FlightDestinationLevelOne objects.
 */
@file:JvmName("DestinationLevelOneKt")

package com.callarix.block_flight_search_provider.models.destination

import com.callarix.block_common_models.recent_viewed.FlightDestinationLevelOne

private fun DestinationLevelOne.toFlightDestinationLevelOne(): FlightDestinationLevelOne {
    // The arguments are positional, so their order must match the FlightDestinationLevelOne
    // constructor; the expansion, popup, disabled, destination-list and override fields are not
    // copied.
    return FlightDestinationLevelOne(
        this.airportId,
        this.isChecked,
        this.airportName,
        this.airportCountry,
        this.title,
        this.code,
        this.airportUrlKey,
        this.isCountry,
    )
}

fun ArrayList<DestinationLevelOne>.toFlightLevelOneList(): List<FlightDestinationLevelOne> {
    // Keeps the input's size and order, and an empty list gives an empty list.
    return this.map { it.toFlightDestinationLevelOne() }
}
