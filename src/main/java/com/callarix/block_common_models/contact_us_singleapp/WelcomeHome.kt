/*
 * Groups three nullable, Gson-parsed contact sections into one Parcelable model.
 */
package com.callarix.block_common_models.contact_us_singleapp

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * The property customerServiceQueries is read from the key discuss_an_existing_booking, so
 * renaming it leaves the JSON mapping unchanged.
 */
@Parcelize
data class WelcomeHome(

	@SerializedName("book_your_next_holiday")
	val bookYourNextHoliday: BookYourNextHoliday? = null,

	@SerializedName("in_resort_24_7_customer_helpline")
	val inResort247CustomerHelpline: InResort247CustomerHelpline? = null,

	@SerializedName("discuss_an_existing_booking")
	val customerServiceQueries: CustomerServiceQueries? = null
) : Parcelable
