/*
 * Room type converter that stores a list of booking entities as one JSON text column with Gson and
 * reads it back; null stays null in both directions.
 */
package com.callarix.flow_roomdb.converters

import androidx.room.TypeConverter
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.callarix.flow_roomdb.entity.FlightsBookingDataEntity

class FlightBookingDataConverter {
    @TypeConverter
    fun fromArrayList(list: List<FlightsBookingDataEntity>?): String? {
        if (list == null) {
            return null
        }
        return Gson().toJson(list)
    }

    @TypeConverter
    fun fromString(value: String?): List<FlightsBookingDataEntity>? {
        if (value == null) {
            return null
        }
        // The TypeToken keeps the element type, so Gson builds FlightsBookingDataEntity items
        // rather than maps.
        val listType = object : TypeToken<List<FlightsBookingDataEntity>>() {}.type
        return Gson().fromJson(value, listType)
    }
}
