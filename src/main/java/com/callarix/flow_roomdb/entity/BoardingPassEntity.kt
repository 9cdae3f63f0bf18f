/*
 * Room table row for one booking's boarding pass, keyed by booking reference. Flight and PLF data
 * are stored in single columns through the named type converters, and the mapping functions in
 * BoardingPassEntityKt convert them to and from the shared models.
 */
package com.callarix.flow_roomdb.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import androidx.room.TypeConverters
import com.callarix.flow_roomdb.converters.FlightConverter
import com.callarix.flow_roomdb.converters.PLFModelConverter

/**
 * SQLite applies the Beach default to holidayType only when an insert omits that column. In the
 * constructor, plfModel defaults to a new PLFModelEntity while flight defaults to null.
 */
@Entity(tableName = "boarding_pass_table")
data class BoardingPassEntity(
    @PrimaryKey
    val bookingReference: String,
    val bookingSurname: String,
    val leadPassengerDateOfBirth: String?,
    var outboundDepartureTimeDate: Long,
    var inboundDepartureTimeDate: Long,
    var localOutboundDepartureTime: String,
    var localOutboundArrivalTime: String,
    var localInboundDepartureTime: String,
    var localInboundArrivalTime: String,
    @ColumnInfo(defaultValue = "Beach")
    var holidayType: String,
    @TypeConverters(FlightConverter::class)
    var flight: List<FlightEntity>? = null,
    @TypeConverters(PLFModelConverter::class)
    var plfModel: PLFModelEntity? = PLFModelEntity()
)
