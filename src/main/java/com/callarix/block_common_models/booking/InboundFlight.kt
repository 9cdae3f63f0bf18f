/*
 * Carries inbound-flight check-in data that Gson fills from the JSON keys named in the
 * SerializedName annotations.
 */
package com.callarix.block_common_models.booking

import com.google.gson.annotations.SerializedName

/**
 * Any key absent from the JSON leaves its property null.
 */
data class InboundFlight(

	@field:SerializedName("checkedIn")
	var checkedIn: Int? = null,

	@field:SerializedName("flightCheckInStateCode")
	var flightCheckInStateCode: String? = null,

	@field:SerializedName("checkedInCode")
	var checkedInCode: String? = null,

	@field:SerializedName("flightCheckInState")
	var flightCheckInState: Int? = null
)
