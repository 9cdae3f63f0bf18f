/*
 * Room converters for a BoardingPassUrlEntity column: Gson writes the JSON, JsonParser2 reads it
 * back, and a null value or column is returned as null without parsing.
 */
package com.callarix.flow_roomdb.converters

import androidx.room.TypeConverter
import com.google.gson.Gson
import com.callarix.flow_roomdb.entity.BoardingPassUrlEntity
import unnamed.JsonParser2

class BoardingPassUrlConverter {

    @TypeConverter
    fun objToString(obj: BoardingPassUrlEntity?): String? {
        if (obj == null) {
            return (null)
        }
        val gson = Gson()
        return gson.toJson(obj)
    }

    @TypeConverter
    fun stringToObj(string: String?): BoardingPassUrlEntity? {
        if (string == null) {
            return (null)
        }
        // The nullable cast accepts a null parse result; any other result type throws
        // ClassCastException.
        return JsonParser2.fromJson(BoardingPassUrlEntity::class.java, string) as BoardingPassUrlEntity?
    }
}
