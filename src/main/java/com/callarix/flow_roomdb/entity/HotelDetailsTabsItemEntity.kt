/*
 * Holds one text key/value pair for a hotel details tab.
 */
package com.callarix.flow_roomdb.entity

/**
 * Both fields are mutable and nullable.
 */
data class HotelDetailsTabsItemEntity(
    var value: String? = null, var key: String? = null
)
