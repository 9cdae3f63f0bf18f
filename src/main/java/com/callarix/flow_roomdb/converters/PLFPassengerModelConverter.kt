/*
 * Lets Room keep a List<PassengerModelEntity> in one text column by writing it as a Gson JSON
 * array and reading it back, with null passed through as null.
 */
package com.callarix.flow_roomdb.converters

import androidx.room.TypeConverter
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.callarix.flow_roomdb.entity.PassengerModelEntity

class PLFPassengerModelConverter {
    @TypeConverter
    fun fromArrayList(list: List<PassengerModelEntity>?): String? {
        if (list == null) {
            return null
        }
        return Gson().toJson(list)
    }

    @TypeConverter
    fun fromString(value: String?): List<PassengerModelEntity>? {
        if (value == null) {
            return null
        }
        // The TypeToken keeps the element type at runtime, so Gson builds PassengerModelEntity
        // objects.
        val listType = object : TypeToken<List<PassengerModelEntity>>() {}.type
        return Gson().fromJson(value, listType)
    }
}
