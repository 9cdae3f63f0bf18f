/*
 * Immutable latitude and longitude pair held as two Double values.
 */
package com.callarix.smart_search.geo_location

data class GeoLocation(
    val latitude: Double,
    val longitude: Double
)
