/*
 * Declares the queries for boarding pass rows addressed by bookingReference: a replacing insert, a
 * lookup, a list ordered by outboundDepartureTimeDate, updates of either the four local time
 * columns or the plfModel column, and a delete.
 */
package com.callarix.flow_roomdb.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

import com.callarix.flow_roomdb.entity.BoardingPassEntity
import com.callarix.flow_roomdb.entity.PLFModelEntity

@Dao
interface BoardingPassDao {
    /**
     * A conflicting row is replaced, and the returned Long is the row id of the written row.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertBoardingPassData(boardingPassEntity: BoardingPassEntity): Long

    /**
     * Returns null when no row matches.
     */
    @Query("SELECT * FROM boarding_pass_table WHERE bookingReference = :bookingReference")
    fun getBoardingPassDataByBookingReference(bookingReference: String): BoardingPassEntity?

    @Query("SELECT * FROM boarding_pass_table ORDER BY outboundDepartureTimeDate")
    fun getBoardingPassData(): MutableList<BoardingPassEntity>

    /**
     * Changes only the four local time columns, so other columns keep their values, and a
     * reference with no row changes nothing.
     */
    @Query("UPDATE boarding_pass_table SET localOutboundDepartureTime = :outDepTime,localOutboundArrivalTime = :outArriveTime,localInboundDepartureTime = :inDepTime,localInboundArrivalTime = :inArriveTime WHERE bookingReference = :bookingReference")
    fun updateBoardingPassData(
        outDepTime: String,
        outArriveTime: String,
        inDepTime: String,
        inArriveTime: String,
        bookingReference: String
    )

    @Query("DELETE FROM boarding_pass_table WHERE bookingReference = :bookingReference")
    fun deleteExpiredBoardingPass(bookingReference: String)

    @Query("UPDATE boarding_pass_table SET plfModel = :plfModel WHERE bookingReference = :bookingReference")
    fun updatePLF(plfModel: PLFModelEntity, bookingReference: String)

}
