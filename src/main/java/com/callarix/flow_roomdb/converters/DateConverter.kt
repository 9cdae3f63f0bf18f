/*
 * Stores a Date as epoch milliseconds and turns them back into a Date, keeping null as null; for
 * example, Date(0) becomes 0L.
 */
package com.callarix.flow_roomdb.converters

import androidx.room.TypeConverter
import java.util.Date

class DateConverter {
    @TypeConverter fun fromDate(date: Date?): Long? {
        return date?.getTime()
    }
    @TypeConverter fun toDate(dateLong: Long?): Date? {
        return dateLong?.let { Date(it) }
    }
}
