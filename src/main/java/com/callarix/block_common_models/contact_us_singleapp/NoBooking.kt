/*
 * Groups three optional contact options (booking a holiday, arranging an upgrade, discussing an
 * existing booking), read from JSON by Gson and passed as a Parcelable.
 */
package com.callarix.block_common_models.contact_us_singleapp

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * The JSON key discuss_an_existing_booking fills customerServiceQueries, and each field stays null
 * when its key is absent.
 */
@Parcelize
data class NoBooking(

    @field:SerializedName("book_your_next_holiday")
    val bookYourNextHoliday: BookYourNextHoliday? = null,

    @field:SerializedName("arrange_an_upgrade")
    val arrangeAnUpgrade: ArrangeAnUpgrade? = null,

    @field:SerializedName("discuss_an_existing_booking")
    val customerServiceQueries: CustomerServiceQueries? = null
) : Parcelable
