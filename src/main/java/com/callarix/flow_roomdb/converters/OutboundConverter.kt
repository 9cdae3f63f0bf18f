/*
 * Room converter that stores one OutboundEntity as JSON with Gson; null objects and null columns
 * map to each other without calling Gson.
 */
package com.callarix.flow_roomdb.converters

import androidx.room.TypeConverter
import com.google.gson.Gson
import com.callarix.flow_roomdb.entity.OutboundEntity

class OutboundConverter {
    @TypeConverter
    fun objToString(obj: OutboundEntity?): String? {
        if (obj == null) {
            return null
        }
        return Gson().toJson(obj)
    }

    @TypeConverter
    fun stringToObj(string: String?): OutboundEntity? {
        if (string == null) {
            return null
        }
        // Gson throws on malformed stored text instead of returning null.
        return Gson().fromJson(string, OutboundEntity::class.java)
    }
}
