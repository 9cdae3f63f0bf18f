/*
 * Flight number and arrival-date strings for a flight-status lookup; each field defaults to "",
 * and the dates are nullable.
 */
package com.callarix.ui_homescreen.utils

data class FlightStatusRequest(
    val flightNumber: String = "",
    val arrivalDateFrom: String? = "",
    val arrivalDateTo: String? = ""
)
