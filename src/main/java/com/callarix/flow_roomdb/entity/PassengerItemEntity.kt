/*
 * Holds one passenger's check-in record: boarding pass, ancillaries, seat, sequence number and
 * check-in status, all read-only and nullable.
 */
package com.callarix.flow_roomdb.entity

import androidx.room.TypeConverters
import com.callarix.flow_roomdb.converters.AncillariesConverter
import com.callarix.flow_roomdb.converters.BoardingPassUrlConverter

data class PassengerItemEntity(
    val id: Int? = null,
    @TypeConverters(BoardingPassUrlConverter::class)
    val boardingPassUrl: BoardingPassUrlEntity? = null,
    @TypeConverters(AncillariesConverter::class)
    val ancillaries: AncillariesEntity? = null,
    val checkedIn: Boolean? = null,
    val passengerNameReference: String? = null,
    val seatNum: String? = null,
    val sequenceNumber: Int? = null,
)
