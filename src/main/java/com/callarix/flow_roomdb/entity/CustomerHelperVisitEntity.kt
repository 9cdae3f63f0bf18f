/*
 * Room key-value table: each apiKey is the primary key and holds one apiValue string and an
 * optional updatedAt value.
 */
package com.callarix.flow_roomdb.entity

import androidx.annotation.NonNull
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(
    tableName = "customer_helper_visit_table"
)
data class CustomerHelperVisitEntity(
    @PrimaryKey
    @NonNull
    val apiKey: String,
    val apiValue: String,
    val updatedAt: Long?
)
