/*
 * Room table with one checklist data string per booking reference; the reference is the primary
 * key, so each booking has at most one row.
 */
package com.callarix.flow_roomdb.entity

import androidx.annotation.NonNull
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(
    tableName = "checklist_table"
)
data class ChecklistEntity(
    @PrimaryKey
    @NonNull
    val bookingReference: String,
    val checklistData: String,
    val updatedAt: Long?
)
