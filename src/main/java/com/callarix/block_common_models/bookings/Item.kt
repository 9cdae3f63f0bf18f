/*
 * Maps one bookings page from JSON: a plain-text title, subtext and add-bookings message as
 * HTMLText, plus a LinkBooking section and a BookingCardList.
 */
package com.callarix.block_common_models.bookings

import com.google.gson.annotations.SerializedName

data class Item(
    @SerializedName("pageTitle")
    val pageTitle: String,
    @SerializedName("pageSubText")
    val pageSubText: HTMLText,
    @SerializedName("addBookingsInformationMessage")
    val addBookingsInformationMessage: HTMLText,
    @SerializedName("linkBooking")
    val linkBooking: LinkBooking,
    @SerializedName("bookingCardList")
    val bookingCardList: BookingCardList
)
