package com.callarix.flow_roomdb.entity

import androidx.room.TypeConverters
import com.google.gson.annotations.SerializedName
import com.callarix.flow_roomdb.converters.PassengerConverter

/**
 * Flight data with its passengers.
 * Dates are kept as strings.
 */
data class FlightEntity(

    /**
     * Arrival airport code
     */
    @SerializedName("arrivalAirportCode")
    val arrivalAirportCode: String?,

    /**
     * Arrival airport full long name
     */
    @SerializedName("arrivalAirportLongName")
    val arrivalAirportLongName: String?,

    /**
     * Flight arrival date and time as STRING
     */
    @SerializedName("arrivalTimeDate")
    val arrivalTimeDate: String,

    /**
     * Departure airport code
     */
    @SerializedName("departureAirportCode")
    val departureAirportCode: String,

    /**
     * Departure airport full long name
     */
    @SerializedName("departureAirportLongName")
    val departureAirportLongName: String,

    /**
     * Flight departure date and time as STRING
     */
    @SerializedName("departureTimeDate")
    val departureTimeDate: String,

    /**
     * Flight identifier
     */
    @SerializedName("flightId")
    val flightId: String,

    /**
     * List of passengers on this flight
     * Converted using PassengerConverter
     */
    @TypeConverters(PassengerConverter::class)
    @SerializedName("passengers")
    val passengers: List<BoardingPassPassengerEntity>?
)
