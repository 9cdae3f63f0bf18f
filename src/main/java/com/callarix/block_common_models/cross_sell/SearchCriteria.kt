/*
 * Gson model of the search behind a cross-sell offer, with duration, Occupancy, airport code lists
 * and a departure date. Dates and prices stay as unparsed strings.
 */
package com.callarix.block_common_models.cross_sell

import com.google.gson.annotations.SerializedName

data class SearchCriteria(
    @SerializedName("duration") val duration: Int? = null,
    @SerializedName("occupancy") val occupancy: Occupancy? = null,
    @SerializedName("arrivalAirportCodes") val arrivalAirportCodes: List<String>? = null,
    @SerializedName("departureDate") val departureDate: String? = null,
    @SerializedName("departureAirportCodes") val departureAirportCodes: List<String>? = null,
    @SerializedName("flightprice") val flightPrice: String? = null,
    @SerializedName("holidayprice") val holidayPrice: String? = null,
    @SerializedName("difference") val difference: String? = null,
) {
    override fun toString(): String {
        return "SearchCriteria(duration=$duration, occupancy=$occupancy, arrivalAirportCodes=$arrivalAirportCodes, departureDate=$departureDate, departureAirportCodes=$departureAirportCodes, flightPrice=$flightPrice, holidayPrice=$holidayPrice, difference=$difference)"
    }
}
