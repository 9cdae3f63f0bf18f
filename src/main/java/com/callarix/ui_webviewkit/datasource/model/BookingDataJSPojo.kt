/*
 * Immutable holder pairing a non-null Booking with a booked flag, URL and page strings.
 */
package com.callarix.ui_webviewkit.datasource.model

data class BookingDataJSPojo(
    val booking: Booking,
    val gaClientId: String,
    val gaPageName: String,
    val isBooked: Boolean,
    val url: String
)
