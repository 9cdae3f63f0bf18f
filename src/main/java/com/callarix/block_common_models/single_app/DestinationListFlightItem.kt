/*
 * Holds the name of one flight destination, mapped from JSON.
 */
package com.callarix.block_common_models.single_app

import com.google.gson.annotations.SerializedName

data class DestinationListFlightItem(

	@field:SerializedName("name")
	val name: String? = null
)
