/*
 * Defines a Room table, dorvotia_passenger_table, in which each row holds one passenger's name,
 * type, check-in, bag, seat and booking data, with PassengerConverters registered for any column
 * types Room cannot store directly.
 */
package com.callarix.flow_roomdb.entity

import androidx.room.Entity
import androidx.room.PrimaryKey
import androidx.room.TypeConverters
import com.callarix.flow_roomdb.converters.PassengerConverters

/**
 * The non-null String primary key must be unique per row, and every other field has a default
 * (null, zero, false or empty string), so an entity can be created from the key alone.
 */
@Entity(tableName = "dorvotia_passenger_table")
@TypeConverters(PassengerConverters::class)
data class DorvotiaPassengersEntity(
    @PrimaryKey
    var paxFullNameBookingRef: String,
    var id: Int? = 0,
    var firstName: String? = null,
    var personTypeCode: String? = null,
    var title: String? = null,
    var personType: Int? = null,
    var lastName: String? = null,
    var checkedIn: Boolean = false,
    var isBagCheckedIn: Boolean = false,
    var totalBagsCount: Int = 0,
    var multipleBagCheckedCount: Int = 0,
    var bookingReference: String = "",
    var paxSortPosition: Int = 0,
    var journey: String = "",
    var seatNumber: String = "",
    var sequenceNumber: String = "",
    var passengerNameReference: String = "",
    var bagTagPrintedCount: Int = 0,
    var isIEBaggageTagged: Boolean = false
)
