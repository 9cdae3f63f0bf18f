/*
 * Maps a bookings content block onto Kotlin properties with Gson, where the JSON keys are readable
 * labels with spaces, such as "Main Title". Texts for the titles, the empty state and the
 * add-booking modal are nullable StringValue objects, and both button lists start empty.
 */
package com.callarix.block_common_models.bookings

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

/**
 * Every parameter has a default, so Kotlin also generates a no-argument constructor that Gson can
 * use, and a key missing from the JSON keeps its default.
 */
@Parcelize
data class Fields(

	@SerializedName("Add Bookings Sub Title")
	var addBookingSubTitle: StringValue? = null,

	@SerializedName("Add Bookings Title")
	var addBookingTitle: StringValue? = null,

	@SerializedName("No Bookings Sub Title")
	var noBookingSubTitle: StringValue? = null,

	@SerializedName("No Bookings Title")
	var noBookingTitle: StringValue? = null,

	@SerializedName("Main Title")
	var mainTitle: StringValue? = null,

	@SerializedName("Add Modal Reference Label")
	var addModalReferenceLabel: StringValue? = null,

	@SerializedName("Add Modal Info")
	var addModalInfo: StringValue? = null,

	@SerializedName("Add Modal Title")
	var addModalTitle: StringValue? = null,

	@SerializedName("Add Modal Button Label")
	var addModalButtonLabel: StringValue? = null,

	@SerializedName("Add Modal Reference Example")
	var addModalReferenceExample: StringValue? = null,

	@SerializedName("Add Bookings Buttons")
	var addBookingButtonList: ArrayList<Button> = arrayListOf(),

	@SerializedName("No Bookings Buttons")
	var noBookingButtonList: ArrayList<Button> = arrayListOf(),


) : Parcelable
