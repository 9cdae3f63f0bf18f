/*
 * Gson-mapped amount with its currency code; either field stays null when absent.
 */
package com.callarix.block_common_models.flightsBooking

import com.google.gson.annotations.SerializedName

data class TotalCost(
	@SerializedName("currencyCode")
	val currencyCode: String? = null,

	@SerializedName("value")
	val value: Double? = null
)
