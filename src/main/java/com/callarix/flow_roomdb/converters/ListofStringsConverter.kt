/*
 * Room converter that keeps a list of strings in one column as a JSON array through Gson; null
 * stays null both ways.
 */
package com.callarix.flow_roomdb.converters

import androidx.room.TypeConverter
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

class ListofStringsConverter {
    @TypeConverter
    fun toJson(list: List<String>?): String? {
        if (list == null) {
            return null
        }
        return Gson().toJson(list)
    }

    @TypeConverter
    fun fromJson(value: String?): List<String>? {
        if (value == null) {
            return null
        }
        val listType = object : TypeToken<List<String>>() {}.type
        // The token makes the result a List of String; a stored "null" JSON literal also gives
        // null.
        return Gson().fromJson(value, listType)
    }
}
