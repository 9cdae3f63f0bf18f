/*
 * Describes one flight's airports, times, identifier and passengers as Gson reads them, and is
 * Parcelable so the Flights list can be parcelled.
 */
package com.callarix.block_common_models

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

/**
 * Gson also accepts the older key names listed in alternate, such as arrivalAirportName or
 * flightID. Times are kept as raw strings with no parsing. Both the passenger list and its
 * elements may be null.
 */
@Parcelize
data class Flight(
    @SerializedName("arrivalAirportCode")
    val arrivalAirportCode: String?,
    @SerializedName(
        value = "arrivalAirportLongName",
        alternate = ["arrivalAirportName"]
    )
    val arrivalAirportLongName: String?,
    @SerializedName("arrivalTimeDate")
    val arrivalTimeDate: String,
    @SerializedName("departureAirportCode")
    val departureAirportCode: String,
    @SerializedName(
        value = "departureAirportLongName",
        alternate = ["departureAirportName"]
    )
    val departureAirportLongName: String,
    @SerializedName("departureTimeDate")
    val departureTimeDate: String,
    @SerializedName(
        value = "flightId",
        alternate = ["flightID"]
    )
    val flightId: String,
    @SerializedName("passengers")
    val passengers: List<BoardingPassPassenger?>?
) : Parcelable
