/*
 * Room converters for an AirportDetailEntity column: writing serializes with Gson, reading parses
 * with JsonParser2, and null maps to null in both directions.
 */
package com.callarix.flow_roomdb.converters

import androidx.room.TypeConverter
import com.google.gson.Gson
import com.callarix.flow_roomdb.entity.AirportDetailEntity
import unnamed.JsonParser2

class AirportDetailConverter {

    @TypeConverter
    fun objToString(obj: AirportDetailEntity?): String? {
        if (obj == null) {
            return (null)
        }
        val gson = Gson()
        return gson.toJson(obj)
    }

    @TypeConverter
    fun stringToObj(string: String?): AirportDetailEntity? {
        if (string == null) {
            return (null)
        }
        // The nullable cast lets a null parse result through, but a result of any other type
        // throws ClassCastException.
        return JsonParser2.fromJson(AirportDetailEntity::class.java, string) as AirportDetailEntity?
    }
}
