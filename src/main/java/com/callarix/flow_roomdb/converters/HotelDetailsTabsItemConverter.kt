/*
 * Room converter that stores a list of hotel detail tab entities as one JSON column through Gson;
 * null lists and null columns map to each other.
 */
package com.callarix.flow_roomdb.converters

import androidx.room.TypeConverter
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.callarix.flow_roomdb.entity.HotelDetailsTabsItemEntity

class HotelDetailsTabsItemConverter {
    @TypeConverter
    fun fromArrayList(list: List<HotelDetailsTabsItemEntity>?): String? {
        if (list == null) {
            return null
        }
        return Gson().toJson(list)
    }

    @TypeConverter
    fun fromString(value: String?): List<HotelDetailsTabsItemEntity>? {
        if (value == null) {
            return null
        }
        // The token gives Gson the HotelDetailsTabsItemEntity element type, so the items come back
        // as entities and not as maps.
        val listType = object : TypeToken<List<HotelDetailsTabsItemEntity>>() {}.type
        return Gson().fromJson(value, listType)
    }
}
