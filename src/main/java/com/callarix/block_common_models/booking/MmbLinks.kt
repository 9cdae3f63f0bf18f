/*
 * Holds hotel and villa detail strings and a list of hotel detail tabs, mapped by Gson from JSON.
 */
package com.callarix.block_common_models.booking

import com.google.gson.annotations.SerializedName

/**
 * Both the tabs list and each item in it may be null.
 */
data class MmbLinks(

	@field:SerializedName("hotelDetailsTabs")
	var hotelDetailsTabs: List<HotelDetailsTabsItem?>? = null,

	@field:SerializedName("hotelDetails")
	var hotelDetails: String? = null,

	@field:SerializedName("villaDetails")
	var villaDetails: String? = null
)
