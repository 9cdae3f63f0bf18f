/*
 * Room converter that serialises one FlightSummaryEntity to JSON with Gson and parses it back;
 * null values skip Gson in both directions.
 */
package com.callarix.flow_roomdb.converters

import androidx.room.TypeConverter
import com.google.gson.Gson
import com.callarix.flow_roomdb.entity.FlightSummaryEntity

class FlightSummaryConverter {
    @TypeConverter
    fun objToString(obj: FlightSummaryEntity?): String? {
        if (obj == null) {
            return null
        }
        return Gson().toJson(obj)
    }

    @TypeConverter
    fun stringToObj(string: String?): FlightSummaryEntity? {
        if (string == null) {
            return null
        }
        // Gson fills the entity's fields by name from the stored JSON.
        return Gson().fromJson(string, FlightSummaryEntity::class.java)
    }
}
