/*
 * Defines a Room table of string key-value rows, one per unique apiKey, with an optional updatedAt
 * timestamp.
 */
package com.callarix.flow_roomdb.entity

import androidx.annotation.NonNull
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "my_jet2_hub_table")
data class MyJet2HubEntity(
    @PrimaryKey
    @NonNull
    val apiKey: String,
    val apiValue: String,
    val updatedAt: Long?
)
