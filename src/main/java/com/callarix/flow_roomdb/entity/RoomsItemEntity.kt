/*
 * Pairs a room description with its quantity; either may be null.
 */
package com.callarix.flow_roomdb.entity

data class RoomsItemEntity(

    var descriptionRoomsItem: String? = null,

    var quantityRoomsItem: Int? = null
)
