/*
 * Room converter that keeps a list of passenger entities in one JSON column through Gson; null
 * passes through unchanged both ways.
 */
package com.callarix.flow_roomdb.converters

import androidx.room.TypeConverter
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.callarix.flow_roomdb.entity.FlightDataPassengerItemEntity

class FlightDataPassengerConverter {
    @TypeConverter
    fun fromArrayList(list: List<FlightDataPassengerItemEntity>?): String? {
        if (list == null) {
            return null
        }
        return Gson().toJson(list)
    }

    @TypeConverter
    fun fromString(value: String?): List<FlightDataPassengerItemEntity>? {
        if (value == null) {
            return null
        }
        // Without this token Gson would not know the element type and would build maps instead of
        // FlightDataPassengerItemEntity objects.
        val listType = object : TypeToken<List<FlightDataPassengerItemEntity>>() {}.type
        return Gson().fromJson(value, listType)
    }
}
