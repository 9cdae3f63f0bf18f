package com.callarix.ui_homescreen.ui.fragment.homev2

/** The travel assistance bar's live flight: its code, destination, status and the bar's colour. */
data class TravelAssistanceUiState(
    val flightCode: String,
    val destination: String,
    val status: FlightStatus,
    val statusTextToShow: String,
    val backgroundColor: Int
) {
    // The bar's spoken description: its label, destination and status, as the bar hands them to its click
    fun getDescription(): String = "$flightCode $destination $statusTextToShow"
}
