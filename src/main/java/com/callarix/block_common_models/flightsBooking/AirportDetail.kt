/*
 * Gson fills this airport record from JSON keys of the same names, leaving absent keys null.
 */
package com.callarix.block_common_models.flightsBooking

import com.google.gson.annotations.SerializedName

data class AirportDetail(


	@field:SerializedName("country")
	val country: String? = null,

	@field:SerializedName("code")
	var code: String? = null,

	@field:SerializedName("name")
	val name: String? = null,

	@field:SerializedName("terminal")
	val terminal : String?=null

)
