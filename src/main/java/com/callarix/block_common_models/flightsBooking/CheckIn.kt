/*
 * Check-in state parsed by Gson; openDateTimeLocal lands in openDate as raw text, and allowed
 * stays null, not false, when absent.
 */
package com.callarix.block_common_models.flightsBooking

import com.google.gson.annotations.SerializedName

data class CheckIn(

	@field:SerializedName("boardingPassUrl")
	val boardingPassUrl: String? = null,

	@field:SerializedName("checkInStateCode")
	val checkInStateCode: String? = null,

	@field:SerializedName("allowed")
	val allowed: Boolean? = null,

	@field:SerializedName("openDateTimeLocal")
	val openDate: String? = null
)
