/*
 * Stores a list of travel essential entities as one JSON text column via Gson and reads it back,
 * and null passes through unchanged in both directions.
 */
package com.callarix.flow_roomdb.converters

import androidx.room.TypeConverter

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.callarix.flow_roomdb.entity.TravelEssentialEntity

import java.lang.reflect.Type

class TravelEssentialConverter {
    @TypeConverter
    fun fromArrayList(list: List<TravelEssentialEntity>?): String? {
        if (list == null) {
            return null
        }
        val gson = Gson()
        return gson.toJson(list)
    }

    @TypeConverter
    fun fromString(value: String?): List<TravelEssentialEntity>? {
        if (value == null) {
            return null
        }
        val gson = Gson()
        // TypeToken keeps the element type past erasure, so Gson builds entity objects rather than
        // generic maps.
        val type: Type = object : TypeToken<List<TravelEssentialEntity>>() {  }.type
        return gson.fromJson(value, type)
    }
}
