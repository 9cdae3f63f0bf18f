package com.callarix.flow_roomdb.entity

import androidx.room.Entity
import androidx.room.PrimaryKey
import androidx.room.TypeConverters
import com.callarix.flow_roomdb.converters.DateConverter
import com.callarix.flow_roomdb.converters.FlightBookingDataConverter
import com.callarix.flow_roomdb.converters.PassengerDetailConverter
import java.util.Date

/**
 * FlightBookingEntity is the model of the Booking entity stored in the database,
 * [bookingReference] refers to the bookingReference and also it serves as the primaryKey of the Booking Entity
 */

@Entity(tableName = "flight_booking_table")
data class FlightBookingEntity(
    @PrimaryKey
    var bookingReference: String = "",
    var surName: String = "",
    var dateOfTravel: String = "",
    var scid: String = "",
    var bookingType: String? = null,
    var lastApiCallTime: Long? = null,
    @TypeConverters(PassengerDetailConverter::class)
    var passengers: List<PassengerDetailEntity>? = null,
    @TypeConverters(FlightBookingDataConverter::class)
    var flights: List<FlightsBookingDataEntity>? = null,
    @TypeConverters(DateConverter::class)
    var departureDateTime: Date? = null,
    var currencyCode: String? = null,
    var totalCost: Double? = null,
    var bookingStoredTime: Long? = null,
    var bookingCategory: String = "mmb",
)
