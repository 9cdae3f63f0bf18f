package com.callarix.block_common_models.booking

/**
 * User Booking response data model
 *
 * @property bookingReference
 * @property departureAirportCode
 * @property departureDate
 * @property destination
 * @property destinationAirportCode
 * @property holidayMonth
 * @property holidayYear
 * @property leadPassengerDateOfBirth
 * @property leadPassengerSurname
 * @property purchasedAncillaries
 * @property returnDate
 * @property totalCost
 */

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
