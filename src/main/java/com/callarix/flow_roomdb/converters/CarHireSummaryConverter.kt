/*
 * Room converters that store a list of CarHireSummaryEntity as a JSON array string and turn that
 * string back into the list; null input gives null output.
 */
package com.callarix.flow_roomdb.converters

import androidx.room.TypeConverter
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.callarix.flow_roomdb.entity.CarHireSummaryEntity

class CarHireSummaryConverter {
    @TypeConverter
    fun fromArrayList(list: List<CarHireSummaryEntity>?): String? {
        if (list == null) {
            return null
        }
        val gson = Gson()
        return gson.toJson(list)
    }

    @TypeConverter
    fun fromString(value: String?): List<CarHireSummaryEntity>? {
        if (value == null) {
            return null
        }
        val gson = Gson()
        // The TypeToken preserves the element type so items come back as CarHireSummaryEntity. The
        // list type for fromJson is inferred from the declared return type.
        val listType = object : TypeToken<List<CarHireSummaryEntity>>() {}.type
        return gson.fromJson(value, listType)
    }
}
