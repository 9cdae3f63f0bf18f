/*
 * Room converters for a CheckInEntity column: Gson serializes it, JsonParser2 parses it back, and
 * null is passed straight through.
 */
package com.callarix.flow_roomdb.converters

import androidx.room.TypeConverter
import com.google.gson.Gson
import com.callarix.flow_roomdb.entity.CheckInEntity
import unnamed.JsonParser2

class CheckInConverter {

    @TypeConverter
    fun objToString(obj: CheckInEntity?): String? {
        if (obj == null) {
            return (null)
        }
        val gson = Gson()
        return gson.toJson(obj)
    }

    @TypeConverter
    fun stringToObj(string: String?): CheckInEntity? {
        if (string == null) {
            return (null)
        }
        // A null parse result survives the nullable cast; a value of another type throws
        // ClassCastException.
        return JsonParser2.fromJson(CheckInEntity::class.java, string) as CheckInEntity?
    }
}
