/*
 * Holds a latitude and longitude pair as one immutable value.
 */
package com.callarix.ui_flight_smart_search.ui.departure.location

data class GeoLocation(val latitude: Double, val longitude: Double)
