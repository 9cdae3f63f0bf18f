/*
 * Holds a Compose Modifier for each of four texts (title, hotel, hotel trade, booking reference)
 * and a font size and height for three of them; the hotel trade text has no font values of its
 * own.
 */
package com.callarix.ui_homescreen.model

import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.TextUnit

data class BookingDetailsModifiers(
    val textModifierTitle: Modifier,
    val textModifierHotel: Modifier,
    val textModifierHotelTrade: Modifier,
    val textModifierBookingRef: Modifier,
    val titleFontSize: TextUnit,
    val titleFontHeight: TextUnit,
    val hotelFontSize: TextUnit,
    val hotelFontHeight: TextUnit,
    val bookingFontSize: TextUnit,
    val bookingFontHeight: TextUnit
)
