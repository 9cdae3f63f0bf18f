/*
 * Read-only booking record holding the reference, airports, destination, lead passenger details,
 * ancillaries and total cost; dates are kept as strings, while month and year are kept as
 * integers.
 */
package com.callarix.ui_webviewkit.datasource.model

import com.callarix.block_common_models.Destination

data class Booking(
    val bookingReference: String,
    val departureAirportCode: String,
    val departureDate: String,
    val destination: Destination,
    val destinationAirportCode: String,
    val holidayMonth: Int,
    val holidayYear: Int,
    val leadPassengerDateOfBirth: String,
    val leadPassengerSurname: String,
    val purchasedAncillaries: PurchasedAncillaries,
    val returnDate: String,
    val totalCost: Double
)
