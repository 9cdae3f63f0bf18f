/*
 * Room converters for an AncillariesEntity column, written as Gson JSON and read back through
 * JsonParser2; a null value or column stays null.
 */
package com.callarix.flow_roomdb.converters

import androidx.room.TypeConverter
import com.google.gson.Gson
import com.callarix.flow_roomdb.entity.AncillariesEntity
import unnamed.JsonParser2

class AncillariesConverter {

    @TypeConverter
    fun objToString(obj: AncillariesEntity?): String? {
        if (obj == null) {
            return (null)
        }
        val gson = Gson()
        return gson.toJson(obj)
    }

    @TypeConverter
    fun stringToObj(string: String?): AncillariesEntity? {
        if (string == null) {
            return (null)
        }
        // A null result passes the nullable cast; a result of another type throws
        // ClassCastException.
        return JsonParser2.fromJson(AncillariesEntity::class.java, string) as AncillariesEntity?
    }
}
