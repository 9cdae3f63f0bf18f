/*
 * Immutable holder whose fields are all nullable, so any one may be absent; booking is typed Any?,
 * so callers must check its runtime type before use.
 */
package com.callarix.ui_webviewkit.datasource.model

import com.callarix.block_common_models.Destination

data class BookingPathView(
    val boardBasis: String?,
    val booking: Any?,
    val bookingPathStage: String?,
    val completedBookingPathStage: String?,
    val destination: Destination?,
    val flightTimes: FlightTimes?,
    val gaClientId: String?,
    val gaPageName: String?,
    val holidayDetailsUrl: String?,
    val hotelImage: String?,
    val isBooked: Boolean?,
    val roomTypes: List<String>?,
    val totalCost: Int?,
    val url: String?
)
