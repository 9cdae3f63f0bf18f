package com.callarix.flow_roomdb.converters

import androidx.room.TypeConverter

/**
 * Booleans are stored as 1 (true) and 0 (false); the booking DAO deletes expired rows by
 * matching isBookingExpired = 1.
 */
class PassengerConverters {
    @TypeConverter
    fun fromBoolean(value: Boolean?): Int? = value?.let { if (it) 1 else 0 }

    @TypeConverter
    fun toBoolean(value: Int?): Boolean? = value?.let { it != 0 }
}
