/*
 * Groups hotel and villa detail strings with a list of hotel detail tab entities.
 */
package com.callarix.flow_roomdb.entity

import androidx.room.TypeConverters
import com.callarix.flow_roomdb.converters.HotelDetailsTabsItemConverter

/**
 * Room maps the tab list through HotelDetailsTabsItemConverter, since it has no built-in column
 * type for a list of objects.
 */
data class MmbLinksEntity(@TypeConverters(HotelDetailsTabsItemConverter::class)
                          var hotelDetailsTabEntities: List<HotelDetailsTabsItemEntity>? = null,
                          var hotelDetails: String? = null,
                          var villaDetails: String? = null
)
