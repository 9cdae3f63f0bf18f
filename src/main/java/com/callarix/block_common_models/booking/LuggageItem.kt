/*
 * Holds one luggage entry read by Gson: a type given both as a code and as a number, plus a
 * quantity.
 */
package com.callarix.block_common_models.booking

import com.google.gson.annotations.SerializedName

/**
 * Missing keys leave properties null.
 */
data class LuggageItem(

	@field:SerializedName("luggageTypeCode")
	var luggageTypeCode: String? = null,

	@field:SerializedName("quantity")
	var quantity: Int? = null,

	@field:SerializedName("luggageType")
	var luggageType: Int? = null
)
