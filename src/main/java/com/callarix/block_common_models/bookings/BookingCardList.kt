/*
 * Holds the display text and links for a bookings card list, read from JSON by Gson, including the
 * text for the empty state and the load-failure state.
 */
package com.callarix.block_common_models.bookings

import com.google.gson.annotations.SerializedName

/**
 * No field has a default or nullable type, so Kotlin requires every value when the list is built
 * in code, yet Gson can still leave a field null if its key is missing. Each of the two buttons is
 * described by a label and a URL.
 */
data class BookingCardList(
    @SerializedName(value = "title")
    val title: String,

    @SerializedName(value = "description")
    val description: HTMLText,

    @SerializedName(value = "holidaysFallBackImage")
    val holidaysFallBackImage: ImageValue,

    @SerializedName(value = "bookingReferenceLabel")
    val bookingReferenceLabel: String,

    @SerializedName(value = "holidaysBookingNightsLabel")
    val holidaysBookingNightsLabel: String,

    @SerializedName(value = "noActiveBookingsTitle")
    val noActiveBookingsTitle: String,

    @SerializedName(value = "noActiveBookingsMessage")
    val noActiveBookingsMessage: HTMLText,

    @SerializedName(value = "errorLoadingBookingsMessage")
    val errorLoadingBookingsMessage: HTMLText,

    @SerializedName(value = "buttonOneLabel")
    val buttonOneLabel: String,

    @SerializedName(value = "buttonOneUrl")
    val buttonOneUrl: String,

    @SerializedName(value = "buttonTwoLabel")
    val buttonTwoLabel: String,

    @SerializedName(value = "buttonTwoUrl")
    val buttonTwoUrl: String,


    )
