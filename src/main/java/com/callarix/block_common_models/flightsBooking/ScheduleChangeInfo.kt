/*
 * Holds a flight's previous number and local times as raw strings, without any parsing.
 */
package com.callarix.block_common_models.flightsBooking

import com.google.gson.annotations.SerializedName

data class ScheduleChangeInfo(
    @SerializedName("oldFlightNumber") val oldFlightNumber: String? = null,
    @SerializedName("oldDepartureDateTimeLocal") val oldDepartureDateTimeLocal: String? = null,
    @SerializedName("oldArrivalDateTimeLocal") val oldArrivalDateTimeLocal: String? = null
)
