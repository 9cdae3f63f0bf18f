/*
 * Room type converters that store a list of AccommodationExtrasSummariesItemEntity as one JSON
 * text column and read it back; null passes through in both directions.
 */
package com.callarix.flow_roomdb.converters

import androidx.room.TypeConverter
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.callarix.flow_roomdb.entity.AccommodationExtrasSummariesItemEntity

class AccommodationExtrasSummariesConverter {

    @TypeConverter
    fun fromArrayList(list: List<AccommodationExtrasSummariesItemEntity>?): String? {
        if (list == null) {
            return (null)
        }
        val gson = Gson()
        return gson.toJson(list)
    }

    @TypeConverter
    fun fromString(value: String?): List<AccommodationExtrasSummariesItemEntity>? {
        if (value == null) {
            return (null)
        }
        val gson = Gson()
        // The TypeToken keeps the element type at runtime; without it, Gson would fill the list
        // with generic maps instead of entity objects.
        val listType = object :
            TypeToken<List<AccommodationExtrasSummariesItemEntity>?>() {}.type
        return gson.fromJson<List<AccommodationExtrasSummariesItemEntity>>(
            value,
            listType
        )
    }
}
