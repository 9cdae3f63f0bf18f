/*
 * Room converter between a list of flight entities and its Gson JSON text; a null list and a null
 * column map to each other.
 */
package com.callarix.flow_roomdb.converters

import androidx.room.TypeConverter
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.callarix.flow_roomdb.entity.FlightEntity

class FlightConverter {
    @TypeConverter
    fun fromArrayList(list: List<FlightEntity>?): String? {
        if (list == null) {
            return null
        }
        return Gson().toJson(list)
    }

    @TypeConverter
    fun fromString(value: String?): MutableList<FlightEntity>? {
        if (value == null) {
            return null
        }
        // The list is read back as a mutable list of FlightEntity, though it is written from a
        // read-only List.
        val listType = object : TypeToken<MutableList<FlightEntity>>() {}.type
        return Gson().fromJson(value, listType)
    }
}
