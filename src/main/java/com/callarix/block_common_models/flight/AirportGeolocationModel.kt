/*
 * Immutable value pairing an airport's name and code with its Geolocation.
 */
package com.callarix.block_common_models.flight

import com.callarix.block_common_models.Geolocation

data class AirportGeolocationModel(val airportName : String, val airportCode : String,val geolocation: Geolocation)
