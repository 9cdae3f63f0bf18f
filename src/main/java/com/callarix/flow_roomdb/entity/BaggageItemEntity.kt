/*
 * Baggage item record; with no SerializedName, Gson matches JSON keys to property names.
 */
package com.callarix.flow_roomdb.entity

data class BaggageItemEntity(
    val quantity: Int? = null,
    val description: String? = null,
    val typeId: Int? = null
)
