/*
 * Pairs a travel essential's name with its item count, both defaulting to null.
 */
package com.callarix.flow_roomdb.entity

data class TravelEssentialEntity(
    var TravelEssentialName: String? = null,
    var itemCount: Int? = null
)
