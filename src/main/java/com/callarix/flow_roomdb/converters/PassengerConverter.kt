/*
 * Turns a List<BoardingPassPassengerEntity> into JSON text with Gson for a Room column and parses
 * it back; a null on either side stays null.
 */
package com.callarix.flow_roomdb.converters

import androidx.room.TypeConverter
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.callarix.flow_roomdb.entity.BoardingPassPassengerEntity

class PassengerConverter {
    @TypeConverter
    fun fromArrayList(list: List<BoardingPassPassengerEntity>?): String? {
        if (list == null) {
            return null
        }
        return Gson().toJson(list)
    }

    @TypeConverter
    fun fromString(value: String?): List<BoardingPassPassengerEntity>? {
        if (value == null) {
            return null
        }
        // Without the TypeToken the list's element type would be erased, and Gson could not build
        // BoardingPassPassengerEntity elements.
        val listType = object : TypeToken<List<BoardingPassPassengerEntity>>() {}.type
        return Gson().fromJson(value, listType)
    }
}
