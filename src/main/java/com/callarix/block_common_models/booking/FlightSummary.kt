/*
 * Groups an outbound and an inbound FlightData; either stays null when its JSON key is missing.
 */
package com.callarix.block_common_models.booking

import com.google.gson.annotations.SerializedName

data class FlightSummary(

	@field:SerializedName("outbound")
	var outbound: FlightData? = null,

	@field:SerializedName("inbound")
	var inbound: FlightData? = null
)
