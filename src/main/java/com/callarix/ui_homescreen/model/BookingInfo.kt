/*
 * Holds a booking's location and image URL; the hotel name is optional and defaults to null.
 */
package com.callarix.ui_homescreen.model

data class BookingInfo
    (
    val hotelName: String? = null,
    val location: String,
    val imageUrl: String
    )
