/*
 * Room converter that stores one InboundEntity as Gson JSON text and reads it back; a null value
 * skips Gson in both directions.
 */
package com.callarix.flow_roomdb.converters

import androidx.room.TypeConverter
import com.google.gson.Gson
import com.callarix.flow_roomdb.entity.InboundEntity

class InboundConverter {
    @TypeConverter
    fun objToString(obj: InboundEntity?): String? {
        if (obj == null) {
            return null
        }
        return Gson().toJson(obj)
    }

    @TypeConverter
    fun stringToObj(string: String?): InboundEntity? {
        if (string == null) {
            return null
        }
        // Fields are matched by name, so JSON keys the entity lacks are ignored.
        return Gson().fromJson(string, InboundEntity::class.java)
    }
}
