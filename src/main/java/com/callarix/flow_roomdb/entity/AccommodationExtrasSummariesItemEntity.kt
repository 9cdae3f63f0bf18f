/*
 * Pairs an extras description with its quantity; both default to null.
 */
package com.callarix.flow_roomdb.entity

data class AccommodationExtrasSummariesItemEntity(
    val description: String? = null,
    val quantity: Int? = null
)
