/*
 * Holds one top-level destination record whose destinations list nests DestinationLevel1 entries;
 * airportCode may be null.
 */
package com.callarix.block_common_models.flight.resources

data class Destination(
    val airportCode: String?,
    val aliases: List<Any>,
    val destinations: ArrayList<DestinationLevel1>,
    val holidayType: String,
    val id: Int,
    val name: String,
    val regionType: String,
    val sortName: String,
    val urlKey: String
)
