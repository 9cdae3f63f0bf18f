/*
 * Holds one flight booking as an immutable value, with its nested passenger, airport,
 * schedule-change, duration and check-in objects each tagged with the Room type converter class
 * Room applies to that field to store it.
 */
package com.callarix.flow_roomdb.entity

import androidx.room.TypeConverters
import com.callarix.flow_roomdb.converters.AirportDetailConverter
import com.callarix.flow_roomdb.converters.CheckInConverter
import com.callarix.flow_roomdb.converters.FlightDurationConverter
import com.callarix.flow_roomdb.converters.PassengerItemConverter
import com.callarix.flow_roomdb.converters.ScheduleChangeInfoConverter

/**
 * Every property is nullable and defaults to null, so an instance can be built with no arguments;
 * times stay raw strings, once local and once UTC.
 */
data class FlightsBookingDataEntity(
    val id: Int?=null,
    @TypeConverters(PassengerItemConverter::class) val passengers: List<PassengerItemEntity?>?=null,
    @TypeConverters(AirportDetailConverter::class) val departureAirport: AirportDetailEntity?=null,
    @TypeConverters(AirportDetailConverter::class) val arrivalAirport: AirportDetailEntity?=null,
    val arrivalDateTimeLocal: String?=null,
    @TypeConverters(ScheduleChangeInfoConverter::class) val scheduleChangeInfo: ScheduleChangeInfoEntity?=null,
    val flightNumber: String?=null,
    @TypeConverters(FlightDurationConverter::class) val duration: DurationEntity?=null,
    val departureDateTimeLocal: String?=null,
    @TypeConverters(CheckInConverter::class) val checkIn: CheckInEntity?=null,
    val departureDateTimeUtc: String?=null,
    val arrivalDateTimeUtc: String?=null,
    val direction: String?=null
)
