/*
 * Room converters that store BoardingPassData as Gson JSON text and rebuild it with Gson.
 */
package com.callarix.flow_roomdb.converters

import androidx.room.TypeConverter
import com.google.gson.Gson
import com.callarix.block_common_models.BoardingPassData

class BoardingPassConverter {

    /**
     * Unlike the other converters in this package, parameters and results are non-null, so there
     * is no null passthrough and the stored value must not be null.
     */
    @TypeConverter
    fun objToString(obj: BoardingPassData): String {
        val gson = Gson()
        return gson.toJson(obj)
    }

    @TypeConverter
    fun stringToObj(string: String): BoardingPassData {
        val gson = Gson()
        return gson.fromJson(string, BoardingPassData::class.java)
    }
}
