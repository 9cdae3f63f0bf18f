/*
 * Describes the inbound flight leg as data that Gson can read and Room can store. The airport,
 * terminal and duration objects are @Embedded, so their fields become columns of the enclosing
 * row. The passenger list is stored through FlightDataPassengerConverter. Only those five nested
 * objects carry @SerializedName; the scalar fields are matched by their Kotlin names.
 */
package com.callarix.flow_roomdb.entity

import androidx.room.Embedded
import androidx.room.TypeConverters
import com.google.gson.annotations.SerializedName
import com.callarix.flow_roomdb.converters.FlightDataPassengerConverter

/**
 * Every property is nullable with a null default, so a missing JSON key or column leaves it null.
 * Times stay as unparsed strings, in both UTC and local form.
 */
data class InboundEntity(
    @SerializedName("DepartureAirport")
    @Embedded() var departureAirportInboundEntity: DepartureAirportInboundEntity? = null,
    var departureDateTimeUtcInbound: String? = null,
    @Embedded() @SerializedName("ArrivalAirport") var arrivalAirportInboundEntity: ArrivalAirportInboundEntity? = null,
    var localDepartureDateTimeInbound: String? = null,
    var numberInbound: String? = null,
    var flightStatusIdInbound: Int? = null,
    var localArrivalDateTimeInbound: String? = null,
    @SerializedName("DepartureTerminal")
    @Embedded() var departureTerminalInboundEntity: DepartureTerminalInboundEntity? = null,
    var arrivalDateTimeUtcInbound: String? = null,
    @Embedded() @SerializedName("Duration") var durationInboundEntity: DurationInboundEntity? = null,
    @Embedded() @SerializedName("ArrivalTerminal") var arrivalTerminalInboundEntity: ArrivalTerminalInboundEntity? = null,
    @TypeConverters(FlightDataPassengerConverter::class)
    var flightDataPassengerItemEntities: List<FlightDataPassengerItemEntity>? = null
)
