/*
 * Declares access to checklist rows matched by bookingReference: a replace-on-conflict insert, an
 * update of the data and timestamp, a lookup and a delete.
 */
package com.callarix.flow_roomdb.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

import com.callarix.flow_roomdb.entity.ChecklistEntity

@Dao
interface ChecklistDao {
        @Insert(onConflict = OnConflictStrategy.REPLACE)
        fun insertChecklist(checklist: ChecklistEntity)

        /**
         * Changes only checklistData and updatedAt; with no matching row nothing is written, so
         * this cannot create a checklist.
         */
        @Query("UPDATE checklist_table SET checklistData = :checklistData, updatedAt = :updatedAt WHERE bookingReference = :bookingReference")
        fun updateChecklistByBookingReference(bookingReference: String, checklistData: String, updatedAt: Long)

        /**
         * Null when no row matches.
         */
        @Query("SELECT * FROM checklist_table WHERE bookingReference = :bookingReference")
        fun getChecklistByBookingReference(bookingReference: String): ChecklistEntity?

        @Query("DELETE FROM checklist_table WHERE bookingReference = :bookingReference")
        fun deleteChecklistByBookingReference(bookingReference: String)
}
