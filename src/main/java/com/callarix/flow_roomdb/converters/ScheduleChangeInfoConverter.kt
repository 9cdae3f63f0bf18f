/*
 * Stores a single ScheduleChangeInfoEntity, not a list, as a JSON string column and rebuilds it,
 * mapping null to null both ways.
 */
package com.callarix.flow_roomdb.converters

import androidx.room.TypeConverter
import com.google.gson.Gson
import com.callarix.flow_roomdb.entity.ScheduleChangeInfoEntity

class ScheduleChangeInfoConverter {
    @TypeConverter
    fun objToString(obj: ScheduleChangeInfoEntity?): String? {
        if (obj == null) {
            return null
        }
        return Gson().toJson(obj)
    }

    @TypeConverter
    fun stringToObj(string: String?): ScheduleChangeInfoEntity? {
        if (string == null) {
            return null
        }
        // A plain class literal is enough here because the target type has no generic parameters.
        return Gson().fromJson(string, ScheduleChangeInfoEntity::class.java)
    }
}
