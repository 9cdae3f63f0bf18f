/*
 * Maps a Gson-parsed contact-us payload, with one nullable section per travel stage, and is
 * Parcelable so it can be passed between Android components.
 */
package com.callarix.block_common_models.contact_us_singleapp

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Four keys share the PreDeparture type and two share InResort; every property defaults to null,
 * so keys absent from the JSON stay null.
 */
@Parcelize
data class DirectItem(

	@field:SerializedName("pre_departure")
	val preDeparture: PreDeparture? = null,

	@field:SerializedName("pre_departure_for_faq")
	val preDepartureForFaqs: PreDeparture? = null,

	@field:SerializedName("day_of_travel")
	val dayOfTravel: PreDeparture? = null,

	@field:SerializedName("day_of_travel_for_faq")
	val dayOfTravelForFaqs: PreDeparture? = null,

	@field:SerializedName("welcome_home")
	val welcomeHome: WelcomeHome? = null,

	@field:SerializedName("theme")
	val theme: String? = null,

	@field:SerializedName("in_resort")
	val inResort: InResort? = null,

	@field:SerializedName("journey_home")
	val journeyHome: InResort? = null,

	@field:SerializedName("no_booking")
	val noBooking: NoBooking? = null
): Parcelable
