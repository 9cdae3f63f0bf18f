/*
 * Groups destination data parsed by Gson: general, flight and holiday name lists, destination
 * airports, and an exclusion flag.
 */
package com.callarix.block_common_models.single_app

import com.google.gson.annotations.SerializedName

/**
 * A missing key leaves its field null, so callers must tell null apart from an empty list.
 */
data class Destinations(

	@field:SerializedName("destinationList")
	val destinationList: List<DestinationListItem>? = null,

	@field:SerializedName("isExcluded")
	val isExcluded: Boolean? = null,
	@field:SerializedName("destination_airports")
	val destinationAirports: List<DestinationAirportListItem>? = null,
	@field:SerializedName("destinationListFlight")
	val destinationListFlight: List<DestinationListFlightItem>? = null,
	@field:SerializedName("destinationListHoliday")
	val destinationListHoliday: List<DestinationListHolidayItem>? = null
)
