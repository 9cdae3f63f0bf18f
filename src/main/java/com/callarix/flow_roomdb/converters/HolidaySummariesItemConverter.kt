/*
 * Room converter that stores a list of holiday summary entities as one JSON string through Gson; a
 * null list is stored as a null column and read back as null.
 */
package com.callarix.flow_roomdb.converters

import androidx.room.TypeConverter
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.callarix.flow_roomdb.entity.HolidaySummariesItemEntity

class HolidaySummariesItemConverter {
    @TypeConverter
    fun fromArrayList(list: List<HolidaySummariesItemEntity>?): String? {
        if (list == null) {
            return null
        }
        return Gson().toJson(list)
    }

    @TypeConverter
    fun fromString(value: String?): List<HolidaySummariesItemEntity>? {
        if (value == null) {
            return null
        }
        // The TypeToken carries the HolidaySummariesItemEntity element type into Gson, which a
        // plain List class would lose.
        val listType = object : TypeToken<List<HolidaySummariesItemEntity>>() {}.type
        return Gson().fromJson(value, listType)
    }
}
