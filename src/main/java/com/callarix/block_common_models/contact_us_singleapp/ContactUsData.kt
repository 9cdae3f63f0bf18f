/*
 * Models a contact-us payload that Gson reads from JSON and Parcelize makes Parcelable, grouping
 * three optional item lists under their annotated keys.
 */
package com.callarix.block_common_models.contact_us_singleapp

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Both each list and each entry may be null, so callers must null-check at both levels.
 */
@Parcelize
data class ContactUsData(

	@field:SerializedName("flight_8_1_0")
	val flightContactList: List<FlightContactItem?>? = null,

	@field:SerializedName("trade")
	val trade: List<TradeItem?>? = null,

	@field:SerializedName("direct")
	val direct: List<DirectItem?>? = null

) : Parcelable
