/*
 * Parcelable contact entry keyed by a required state string, grouping optional existing-booking,
 * new-booking and overseas-contact sections.
 */
package com.callarix.block_common_models.contact_us_singleapp

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * JSON keys differ from property names: discuss_an_existing_booking, book_your_next_flight and
 * contacting_from_outside_uk fill the three sections.
 */
@Parcelize
data class FlightContactItem(

	@field:SerializedName("state")
	val state: String,

	@field:SerializedName("discuss_an_existing_booking")
	val existingBookings: ExistingBookings? = null,

	@field:SerializedName("book_your_next_flight")
	val newBookings: NewBookings? = null,

	@field:SerializedName("contacting_from_outside_uk")
	val contactingFromOverseas: ContactingFromOverseas? = null

) : Parcelable
