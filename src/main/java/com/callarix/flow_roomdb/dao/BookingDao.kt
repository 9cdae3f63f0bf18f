/*
 * Declares reads and writes for booking rows matched by bookingReference. Listings are ordered by
 * departureDateTime. Rows get in through a replacing insert or the upsert wrapper, and narrower
 * updates change one booking's stored time or category.
 */
package com.callarix.flow_roomdb.dao

import android.database.sqlite.SQLiteConstraintException

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import androidx.room.Update

import com.callarix.flow_roomdb.entity.BookingEntity

@Dao
interface BookingDao {
    /**
     * Matches the row by the entity's primary key, and with no matching row nothing is written.
     */
    @Update
    fun updateBookingData(bookingEntity: BookingEntity)

    /**
     * A conflicting row is replaced by the new one.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertBookingData(bookingEntity: BookingEntity)

    /**
     * departureDateTime holds epoch milliseconds, so UTC now is turned into milliseconds too. This
     * removes bookings departing at or before that point and returns the count.
     */
    @Query("DELETE FROM booking_table WHERE departureDateTime <= strftime('%s','now') * 1000")
    fun deleteAllExpiredBookings(): Int

    /**
     * Matches bookingReference exactly, as the lookup does. A null argument deletes nothing.
     */
    @Query("DELETE FROM booking_table WHERE bookingReference = :bookingReference")
    fun deleteBookingDataByBookingReference(bookingReference: String?): Int

    @Query("SELECT * FROM booking_table WHERE bookingReference = :bookingReference")
    fun getBookingDataByBookingReference(bookingReference: String): BookingEntity?

    @Query("SELECT * FROM booking_table ORDER BY departureDateTime")
    fun getBookingData(): List<BookingEntity>

    /**
     * Ascending order with LIMIT 1 gives the row with the smallest departureDateTime, and an empty
     * table gives null.
     */
    @Query("SELECT * FROM booking_table ORDER BY departureDateTime LIMIT 1")
    fun getBookingLatest(): BookingEntity?

    @Transaction
    fun upsert(bookingEntity: BookingEntity) {
        // The update branch runs only if the insert throws SQLiteConstraintException, and
        // @Transaction keeps both steps in one transaction.
        try {
            insertBookingData(bookingEntity)
        } catch (e: SQLiteConstraintException) {
            updateBookingData(bookingEntity)
        }
    }

    /**
     * This overload of the entity-based updateBookingData sets only bookingStoredTime for the
     * given reference.
     */
    @Query("UPDATE booking_table SET bookingStoredTime =:currentTime WHERE bookingReference = :bookingReference")
    fun updateBookingData(currentTime: Long, bookingReference: String)

    @Query("UPDATE booking_table SET bookingCategory =:bookingCategory WHERE bookingReference = :bookingReference")
    fun updateBookingCategory(bookingCategory: String, bookingReference: String)
}
