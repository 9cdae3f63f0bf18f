/*
 * Holds the name of one holiday destination, mapped from JSON.
 */
package com.callarix.block_common_models.single_app

import com.google.gson.annotations.SerializedName

data class DestinationListHolidayItem(

	@field:SerializedName("name")
	val name: String? = null
)
