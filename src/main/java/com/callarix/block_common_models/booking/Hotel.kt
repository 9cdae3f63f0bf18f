/*
 * Describes a hotel by id and name, with its board and list of rooms, read from JSON through Gson.
 */
package com.callarix.block_common_models.booking

import com.google.gson.annotations.SerializedName

data class Hotel(

	@field:SerializedName("board")
	var board: Board? = null,

	@field:SerializedName("id")
	var id: Int? = null,

	@field:SerializedName("name")
	var name: String? = null,

	@field:SerializedName("rooms")
	var rooms: List<RoomsItem>? = null
)
