/*
 * Describes one flight's two ends: the airport on each side, its local and UTC date-time kept as
 * unparsed strings, and a flag for whether that time is still to be confirmed.
 */
package com.callarix.block_common_models.liveFlightUpdates

import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize
import android.os.Parcelable

/**
 * Every property defaults to null, so Kotlin makes a no-arg constructor that Gson can use. Any key
 * missing from the JSON stays null, and Parcelize writes and restores all eight properties.
 */
@Parcelize
data class FlightDetails(

    @SerializedName("arrivalAirport")
    val arrivalAirport: DepartureArrivalAirport? = null,

    @SerializedName("arrivalDateTimeLocal")
    val arrivalDateTimeLocal: String? = null,

    @SerializedName("arrivalDateTimeUtc")
    val arrivalDateTimeUtc: String? = null,

    @SerializedName("departureAirport")
    val departureAirport: DepartureArrivalAirport? = null,

    @SerializedName("departureDateTimeLocal")
    val departureDateTimeLocal: String? = null,

    @SerializedName("departureDateTimeUtc")
    val departureDateTimeUtc: String? = null,

    @SerializedName("isDepartureDateTimeTBC")
    val isDepartureDateTimeTBC: Boolean? = null,

    @SerializedName("isArrivalDateTimeTBC")
    val isArrivalDateTimeTBC: Boolean? = null
) : Parcelable
