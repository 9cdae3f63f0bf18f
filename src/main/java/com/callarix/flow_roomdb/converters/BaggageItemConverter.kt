/*
 * Room converters that keep a list of BaggageItemEntity in one text column as a JSON array and
 * rebuild the list from it; null stays null both ways.
 */
package com.callarix.flow_roomdb.converters

import androidx.room.TypeConverter
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.callarix.flow_roomdb.entity.BaggageItemEntity

class BaggageItemConverter {

    @TypeConverter
    fun fromArrayList(list: List<BaggageItemEntity>?): String? {
        if (list == null) {
            return (null)
        }
        val gson = Gson()
        return gson.toJson(list)
    }

    @TypeConverter
    fun fromString(value: String?): List<BaggageItemEntity>? {
        if (value == null) {
            return (null)
        }
        // A fresh Gson is built on every call, both here and in fromArrayList.
        val gson = Gson()
        // The TypeToken carries the element type so Gson creates BaggageItemEntity items rather
        // than generic maps.
        val listType = object :
            TypeToken<List<BaggageItemEntity>?>() {}.type
        return gson.fromJson<List<BaggageItemEntity>>(value, listType)
    }
}
