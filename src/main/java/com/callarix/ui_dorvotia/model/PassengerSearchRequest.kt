/*
 * Holds passenger search criteria; every field is nullable, so a caller supplies only the criteria
 * it knows.
 */
package com.callarix.ui_dorvotia.model

/**
 * No property has a default, so callers must pass all thirteen values, using null where unused.
 */
data class PassengerSearchRequest(
    val arrivalAirport: String?,
    val arrivalSourceIndicator: String?,
    val departureAirport: String?,
    val departureSourceIndicator: String?,
    val firstName: String?,
    val flightNumber: String?,
    val operatingCarrier: String?,
    val scheduledDepartureDate: String?,
    val seatNumber: String?,
    val sequenceNumber: String?,
    val surname: String?,
    val passengerNameReference: String?,
    val transactionIdentifier: String?
)
