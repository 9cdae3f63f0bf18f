/*
 * Stores a List<PassengerDetailEntity> as one JSON string column and restores it, using a fresh
 * Gson instance per call and mapping null straight to null.
 */
package com.callarix.flow_roomdb.converters

import androidx.room.TypeConverter
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.callarix.flow_roomdb.entity.PassengerDetailEntity

class PassengerDetailConverter {
    @TypeConverter
    fun fromArrayList(list: List<PassengerDetailEntity>?): String? {
        if (list == null) {
            return null
        }
        return Gson().toJson(list)
    }

    @TypeConverter
    fun fromString(value: String?): List<PassengerDetailEntity>? {
        if (value == null) {
            return null
        }
        // The anonymous TypeToken subclass carries the full List<PassengerDetailEntity> type; an
        // empty list round-trips as "[]".
        val listType = object : TypeToken<List<PassengerDetailEntity>>() {}.type
        return Gson().fromJson(value, listType)
    }
}
