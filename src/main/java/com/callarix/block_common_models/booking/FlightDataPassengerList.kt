/*
 * Holds one passenger's entry on a flight, with each property mapped by Gson from the JSON key of
 * the same name.
 */
package com.callarix.block_common_models.booking

import com.google.gson.annotations.SerializedName

/**
 * Every property is nullable and defaults to null, so a key missing from the JSON leaves its value
 * null.
 */
data class FlightDataPassengerList(

	@field:SerializedName("id")
	var id: Int? = null,

	@field:SerializedName("passengerNameReference")
	var passengerNameReference: String? = null,

	@field:SerializedName("seatNumber")
	var seatNumber: String? = null,

	@field:SerializedName("sequenceNumber")
	var sequenceNumber: Int? = null,

	@field:SerializedName("checkedIn")
	var checkedIn: Boolean? = null
)
