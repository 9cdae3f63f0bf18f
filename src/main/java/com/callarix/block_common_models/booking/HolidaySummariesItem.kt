/*
 * Groups one passenger with that passenger's ancillaries, luggage and excursions, each list read
 * by Gson from its matching JSON key.
 */
package com.callarix.block_common_models.booking

import com.google.gson.annotations.SerializedName

/**
 * A missing list stays null rather than empty, so callers must check it before iterating.
 */
data class HolidaySummariesItem(

	@field:SerializedName("ancillaries")
	var ancillaries: List<Ancillary>? = null,

	@field:SerializedName("luggage")
	var luggage: List<LuggageItem>? = null,

	@field:SerializedName("excursions")
	var excursions: List<Excursion>? = null,

	@field:SerializedName("passenger")
	var passenger: Passenger? = null
)
