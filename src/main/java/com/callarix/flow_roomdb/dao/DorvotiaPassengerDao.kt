/*
 * Handles passenger rows that carry a bag check-in flag and are identified by
 * paxFullNameBookingRef. Reads filter by bookingReference or paxFullNameBookingRef together with
 * journey. New rows enter through insertPAXIfNotExists or upsert, the flag changes through update,
 * and whole bookings are removed by reference.
 */
package com.callarix.flow_roomdb.dao

import android.database.sqlite.SQLiteConstraintException

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction

import com.callarix.flow_roomdb.entity.DorvotiaPassengersEntity

@Dao
interface DorvotiaPassengerDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(dorvotiaPassengersEntity: DorvotiaPassengersEntity)

    /**
     * Matches on paxFullNameBookingRef alone, so rows for every journey with that value get the
     * flag.
     */
    @Query("UPDATE dorvotia_passenger_table SET isBagCheckedIn = :isBagCheckedIn WHERE paxFullNameBookingRef =:paxFullNameBookingRef")
    fun update(paxFullNameBookingRef: String, isBagCheckedIn: Boolean)

    /**
     * Returns the number of deleted rows; a null reference matches nothing and returns 0.
     */
    @Query("DELETE FROM dorvotia_passenger_table WHERE bookingReference=:bookingReference")
    fun deleteBookingByBookingReference(bookingReference: String?): Int

    @Transaction
    fun upsert(dorvotiaPassengersEntity: DorvotiaPassengersEntity) {
        try {
            insert(dorvotiaPassengersEntity)
        } catch (e: SQLiteConstraintException) {
            update(dorvotiaPassengersEntity.paxFullNameBookingRef, dorvotiaPassengersEntity.isBagCheckedIn)
        }
    }

    @Query("SELECT * FROM dorvotia_passenger_table WHERE bookingReference = :bookingRef and journey = :journey")
    fun getAllDorvotiaPAX(bookingRef: String, journey: String): MutableList<DorvotiaPassengersEntity>

    @Query("SELECT * FROM dorvotia_passenger_table WHERE paxFullNameBookingRef = :paxFullNameBookingRef and journey = :journey")
    fun getIsPassengerBagTagged(paxFullNameBookingRef: String, journey: String): DorvotiaPassengersEntity?

    @Query("SELECT COUNT(*) FROM dorvotia_passenger_table WHERE paxFullNameBookingRef = :paxFullNameBookingRef and journey = :journey")
    fun getPassengerCount(paxFullNameBookingRef: String, journey: String):Int

    /**
     * Counts rows for this passenger and journey and runs upsert only if the count is 0, all in
     * one transaction; for example, a count of 1 leaves the existing row and its isBagCheckedIn
     * unchanged.
     */
    @Transaction
    fun insertPAXIfNotExists(item: DorvotiaPassengersEntity) {
        if (getPassengerCount(item.paxFullNameBookingRef, item.journey) == 0) {
            upsert(item)
        }
    }
}
