/*
 * Counts passengers as infants, adults and children, as Gson reads them from JSON.
 */
package com.callarix.block_common_models.booking

import com.google.gson.annotations.SerializedName

/**
 * Each count stays null when its key is missing, so null differs from zero.
 */
data class NumberOfPassengers(

	@field:SerializedName("numberOfInfants")
	var numberOfInfants: Int? = null,

	@field:SerializedName("numberOfAdults")
	var numberOfAdults: Int? = null,

	@field:SerializedName("numberOfChildren")
	var numberOfChildren: Int? = null
)
