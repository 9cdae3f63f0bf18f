/*
 * Gson reads six nullable boarding-pass strings from JSON, each under a key equal to its property
 * name; the mobile and print variants each come with a separate cover field.
 */
package com.callarix.block_common_models.flightsBooking

import com.google.gson.annotations.SerializedName

data class BoardingPassUrl(
	@field:SerializedName("mobileFriendlyCover")
	val mobileFriendlyCover: String? = null,

	@field:SerializedName("printFriendlyCover")
	val printFriendlyCover: String? = null,

	@field:SerializedName("passbook")
	val passbook: String? = null,

	@field:SerializedName("mobileFriendly")
	val mobileFriendly: String? = null,

	@field:SerializedName("printFriendly")
	val printFriendly: String? = null,

	@field:SerializedName("boardingPassImage")
	val boardingPassImage: String? = null
)
