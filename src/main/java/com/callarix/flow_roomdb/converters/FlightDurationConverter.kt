/*
 * Room converter that stores one DurationEntity as JSON text. A null object and a null column map
 * to each other, and a single class needs no type token.
 */
package com.callarix.flow_roomdb.converters

import androidx.room.TypeConverter
import com.google.gson.Gson
import com.callarix.flow_roomdb.entity.DurationEntity

class FlightDurationConverter {
    @TypeConverter
    fun objToString(obj: DurationEntity?): String? {
        if (obj == null) {
            return null
        }
        return Gson().toJson(obj)
    }

    @TypeConverter
    fun stringToObj(string: String?): DurationEntity? {
        if (string == null) {
            return null
        }
        // Malformed text makes Gson throw instead of returning null.
        return Gson().fromJson(string, DurationEntity::class.java)
    }
}
