/*
 * Defines a Room table that keeps one nullable string value per apiKey, with an optional updatedAt
 * Long.
 */
package com.callarix.flow_roomdb.entity

import androidx.annotation.NonNull
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "api_response_table")
data class ApiResponseEntity(

    @PrimaryKey
    @NonNull
    val apiKey: String,
    val apiValue: String?,
    val updatedAt: Long?
)
