/*
 * Holds one second-tier destination with DestinationLevel2 children, nullable coordinates and a
 * mutable isRegionState.
 */
package com.callarix.block_common_models.flight.resources

/**
 * Unlike Destination, airportCode here is non-null.
 */
data class DestinationLevel1(
    val airportCode: String,
    val aliases: List<String>,
    val destinations: ArrayList<DestinationLevel2>,
    val holidayType: String,
    val id: Int,
    val name: String,
    val regionType: String,
    val sortName: String,
    val urlKey: String,
    var isRegionState: Int,
    val latitude: Double?,
    val longitude: Double?,
)
