package com.callarix.flow_roomdb.dao

import android.database.sqlite.SQLiteConstraintException

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import androidx.room.Update

import com.callarix.flow_roomdb.entity.BookingEntity

/**
 * Stored bookings, keyed by bookingReference.
 */
@Dao
interface BookingDao {
    @Update
    fun updateBookingData(bookingEntity: BookingEntity)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertBookingData(bookingEntity: BookingEntity)

    /**
     * datetime('now','7 days') is UTC now plus seven days. This removes bookings departing before
     * that point, including ones not yet departed, and returns the count.
     */
    @Query("DELETE FROM booking_table WHERE departureDateTime <= datetime('now','7 days')")
    fun deleteAllExpiredBookings(): Int

    /**
     * LIKE makes % and _ in the argument wildcards. LOWER on both sides makes the match
     * case-insensitive. A null argument deletes nothing.
     */
    @Query("DELETE FROM booking_table WHERE LOWER(bookingReference) LIKE LOWER(:bookingReference)")
    fun deleteBookingDataByBookingReference(bookingReference: String?): Int

    @Query("SELECT * FROM booking_table WHERE bookingReference = :bookingReference")
    fun getBookingDataByBookingReference(bookingReference: String): BookingEntity?

    @Query("SELECT * FROM booking_table ORDER BY departureDateTime")
    fun getBookingData(): List<BookingEntity>

    /**
     * Returns the booking with the earliest departureDateTime. Null when the table is empty.
     */
    @Query("SELECT * FROM booking_table ORDER BY departureDateTime LIMIT 1")
    fun getBookingLatest(): BookingEntity?

    @Transaction
    fun upsert(bookingEntity: BookingEntity) {
        // If the REPLACE insert throws a constraint exception, the whole entity is written through
        // @Update instead.
        try {
            insertBookingData(bookingEntity)
        } catch (e: SQLiteConstraintException) {
            updateBookingData(bookingEntity)
        }
    }

    /**
     * Overload that changes only bookingStoredTime.
     */
    @Query("UPDATE booking_table SET bookingStoredTime =:currentTime WHERE bookingReference = :bookingReference")
    fun updateBookingData(currentTime: Long, bookingReference: String)

    @Query("UPDATE booking_table SET bookingCategory =:bookingCategory WHERE bookingReference = :bookingReference")
    fun updateBookingCategory(bookingCategory: String, bookingReference: String)
}
