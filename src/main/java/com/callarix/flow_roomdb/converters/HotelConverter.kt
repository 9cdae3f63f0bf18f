/*
 * Room converter that keeps one HotelEntity as JSON text through Gson; null passes through both
 * ways.
 */
package com.callarix.flow_roomdb.converters

import androidx.room.TypeConverter
import com.google.gson.Gson
import com.callarix.flow_roomdb.entity.HotelEntity

class HotelConverter {
    @TypeConverter
    fun objToString(obj: HotelEntity?): String? {
        if (obj == null) {
            return null
        }
        return Gson().toJson(obj)
    }

    @TypeConverter
    fun stringToObj(string: String?): HotelEntity? {
        if (string == null) {
            return null
        }
        // Malformed stored text makes Gson throw here rather than return null.
        return Gson().fromJson(string, HotelEntity::class.java)
    }
}
