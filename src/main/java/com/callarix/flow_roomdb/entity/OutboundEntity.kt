/*
 * Models one outbound flight leg for both Gson and Room. Gson reads nested JSON objects into the
 * airport, terminal and duration fields, and @Embedded flattens their columns into whichever table
 * holds this object. The passenger list is stored through FlightDataPassengerConverter.
 */
package com.callarix.flow_roomdb.entity

import androidx.room.Embedded
import androidx.room.TypeConverters
import com.google.gson.annotations.SerializedName
import com.callarix.flow_roomdb.converters.FlightDataPassengerConverter

data class OutboundEntity(
    @SerializedName("DepartureAirport")
    @Embedded
    var departureAirportOutboundEntity: DepartureAirportOutboundEntity? = null,
    @SerializedName("ArrivalAirport")
    @Embedded
    var arrivalAirportOutboundEntity: ArrivalAirportOutboundEntity? = null,
    @SerializedName("DepartureTerminal")
    @Embedded
    var departureTerminalOutboundEntity: DepartureTerminalOutboundEntity? = null,
    @SerializedName(value = "Duration")
    @Embedded
    var durationOutboundEntity: DurationOutboundEntity? = null,
    @SerializedName(value = "ArrivalTerminal")
    @Embedded
    var arrivalTerminalOutboundEntity: ArrivalTerminalOutboundEntity? = null,
    var departureDateTimeUtcOutbound: String? = null,
    var localDepartureDateTime: String? = null,
    var numberOutbound: String? = null,
    var flightStatusIdOutbound: Int? = null,
    var localArrivalDateTimeOutbound: String? = null,
    var arrivalDateTimeUtcOutbound: String? = null,
    @TypeConverters(FlightDataPassengerConverter::class)
    var flightDataPassengerItemEntities: MutableList<FlightDataPassengerItemEntity>? = null
)
