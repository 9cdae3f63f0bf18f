/*
 * Serializes a List<RoomsItemEntity> to JSON text for one Room column and parses it back, passing
 * null through unchanged.
 */
package com.callarix.flow_roomdb.converters

import androidx.room.TypeConverter
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.callarix.flow_roomdb.entity.RoomsItemEntity

class RoomsItemlConverter {
    @TypeConverter
    fun fromArrayList(list: List<RoomsItemEntity>?): String? {
        if (list == null) {
            return null
        }
        return Gson().toJson(list)
    }

    @TypeConverter
    fun fromString(value: String?): List<RoomsItemEntity>? {
        if (value == null) {
            return null
        }
        // The TypeToken gives Gson the element type, which a plain List class would not carry
        // after erasure.
        val listType = object : TypeToken<List<RoomsItemEntity>>() {}.type
        return Gson().fromJson(value, listType)
    }
}
