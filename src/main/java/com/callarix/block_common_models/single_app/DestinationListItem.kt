/*
 * Holds the name of one destination entry, mapped from JSON.
 */
package com.callarix.block_common_models.single_app

import com.google.gson.annotations.SerializedName

data class DestinationListItem(

	@field:SerializedName("name")
	val name: String? = null
)
