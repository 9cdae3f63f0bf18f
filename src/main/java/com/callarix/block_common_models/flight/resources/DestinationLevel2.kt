/*
 * Holds one destination record; isResortState is its only mutable field, and latitude or longitude
 * may be null.
 */
package com.callarix.block_common_models.flight.resources

data class DestinationLevel2(val airportCode: Any, val aliases: List<String>, val destinations: ArrayList<Any>, val holidayType: String, val id: Int, val name: String, val regionType: String, val sortName: String, val urlKey: String, var isResortState: Int, val latitude: Double?, val longitude: Double?)
