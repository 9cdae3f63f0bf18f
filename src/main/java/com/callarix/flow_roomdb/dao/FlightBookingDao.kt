/*
 * Room DAO for flight_booking_table. Writes go through upsert or through UPDATE statements keyed
 * by bookingReference. Reads return every booking in departure order or a single booking by
 * reference. Deletes remove one booking, or every booking that departed at least seven days ago.
 */
package com.callarix.flow_roomdb.dao

import android.database.sqlite.SQLiteConstraintException
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import androidx.room.Update
import com.callarix.flow_roomdb.entity.FlightBookingEntity

@Dao
interface FlightBookingDao {

    /**
     * Room runs this body in one transaction, so the insert and any fallback update commit or roll
     * back together. The fallback resolves to the entity overload of updateBookingData, not the
     * timestamp overload.
     */
    @Transaction
    fun upsert(flightBookingEntity: FlightBookingEntity) {
        try {
            insertBookingData(flightBookingEntity)
        } catch (e: SQLiteConstraintException) {
            updateBookingData(flightBookingEntity)
        }
    }

    /**
     * With REPLACE, SQLite deletes any row whose key clashes and inserts the new one instead of
     * rejecting it.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertBookingData(flightBookingEntity: FlightBookingEntity)

    @Update
    fun updateBookingData(flightBookingEntity: FlightBookingEntity)

    @Query("UPDATE flight_booking_table SET scid =:scId WHERE bookingReference =:bookingReference")
    fun updateSCIDByBookingReference(scId: String, bookingReference: String)

    @Query("UPDATE flight_booking_table SET bookingCategory =:bookingCategory WHERE bookingReference = :bookingReference")
    fun updateBookingCategory(bookingCategory: String, bookingReference: String)

    /**
     * Shares its name with the entity update, but only sets bookingStoredTime on rows that match
     * the reference.
     */
    @Query("UPDATE flight_booking_table SET bookingStoredTime =:currentTime WHERE bookingReference = :bookingReference")
    fun updateBookingData(currentTime: Long, bookingReference: String)

    /**
     * Sorted ascending, so the earliest departure comes first; the list is empty when the table
     * has no rows.
     */
    @Query("SELECT * FROM flight_booking_table ORDER BY departureDateTime")
    fun getAllBookings(): MutableList<FlightBookingEntity>

    @Query("SELECT * FROM flight_booking_table WHERE bookingReference = :bookingReference")
    fun getBookingByBookingReference(bookingReference: String): FlightBookingEntity?

    @Query("DELETE FROM flight_booking_table WHERE bookingReference=:bookingReference")
    fun deleteBookingByBookingReference(bookingReference: String?): Int

    /**
     * strftime gives Unix seconds seven days back, and multiplying by 1000 turns that into
     * milliseconds to compare with departureDateTime. For example, now at 1,000,000,000 s gives a
     * cutoff of 999,395,200,000 ms. Returns the number of rows deleted.
     */
    @Query("DELETE FROM flight_booking_table WHERE departureDateTime <= strftime('%s','now','-7 days') * 1000")
    fun deleteAllExpiredBookings(): Int
}
