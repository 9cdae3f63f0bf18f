/*
 * One key and value string pair, each left null when absent from the JSON.
 */
package com.callarix.block_common_models.booking

import com.google.gson.annotations.SerializedName

data class HotelDetailsTabsItem(

	@field:SerializedName("key")
	var key: String? = null,

	@field:SerializedName("value")
	var value: String? = null
)
