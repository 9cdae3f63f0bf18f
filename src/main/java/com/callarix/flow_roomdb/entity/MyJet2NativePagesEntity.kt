/*
 * Room table holding one string value per apiKey, the primary key, plus an optional update time.
 */
package com.callarix.flow_roomdb.entity

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "my_jet2_native_pages_table")
data class MyJet2NativePagesEntity(
    @PrimaryKey
    val apiKey: String,
    val apiValue: String,
    val updatedAt: Long?
)
