/*
 * Carries one bag tag request's fields as plain strings in a data class, compared and copied by
 * value.
 */
package com.callarix.ui_dorvotia.model

data class BagTagRequest(
    val guid: String,
    val passengerNameReference: String,
    val tagPrinterIdentifier: String,
    val companyName: String,
    val departureAirport: String,
    val departureSourceIndicator: String,
    val flightNumber: String,
    val operatingCarrier: String,
    val scheduledDepartureDate: String,
    val sequenceNumber: String,
    val weightKg: String,
    val transactionIdentifier: String,
    val remarks: String
)
