/*
 * Room converter that stores one PLFModelEntity as Gson JSON text and parses it back; null passes
 * through both ways.
 */
package com.callarix.flow_roomdb.converters

import androidx.room.TypeConverter
import com.google.gson.Gson
import com.callarix.flow_roomdb.entity.PLFModelEntity

class PLFModelConverter {
    @TypeConverter
    fun fromModel(obj: PLFModelEntity?): String? {
        if (obj == null) {
            return null
        }
        return Gson().toJson(obj)
    }

    @TypeConverter
    fun fromString(string: String?): PLFModelEntity? {
        if (string == null) {
            return null
        }
        // A single class needs no TypeToken; Gson reads the JSON straight into PLFModelEntity.
        return Gson().fromJson(string, PLFModelEntity::class.java)
    }
}
