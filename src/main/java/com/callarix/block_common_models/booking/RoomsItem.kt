/*
 * Room line read by Gson: description and quantity, each null when the JSON omits it.
 */
package com.callarix.block_common_models.booking

import com.google.gson.annotations.SerializedName

data class RoomsItem(

	@SerializedName("description")
	var description: String? = null,

	@SerializedName("quantity")
	var quantity: Int? = null
)
