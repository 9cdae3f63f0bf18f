/*
 * Holds one destination airport's name and enabled flag, mapped from JSON by Gson.
 */
package com.callarix.block_common_models.single_app

import com.google.gson.annotations.SerializedName

data class DestinationAirportListItem(

    @field:SerializedName("name")
	val name: String? = null,

	@field:SerializedName("is_enabled")
	val isEnabled: Boolean? = null
)
