/*
 * Room converters that store an FCPCalendarStates value as its name string and map that string
 * back to the same state.
 */
package com.callarix.flow_roomdb.converters

import androidx.room.TypeConverter
import com.callarix.flow_roomdb.module.FCPCalendarStates

class FCPCalendarStatesConvertor {
    @TypeConverter
    fun fromFCPCalendarState(state: FCPCalendarStates): String = when (state) {
        FCPCalendarStates.SELECTED -> "SELECTED"
        FCPCalendarStates.UNAVAILABLE -> "UNAVAILABLE"
        FCPCalendarStates.AVAILABLE -> "AVAILABLE"
    }

    /**
     * Matching is exact and case-sensitive, so "available" or any unknown text throws
     * IllegalArgumentException instead of falling back to a default state.
     */
    @TypeConverter
    fun toFCPCalendarState(state: String): FCPCalendarStates = when (state) {
        "SELECTED" -> FCPCalendarStates.SELECTED
        "UNAVAILABLE" -> FCPCalendarStates.UNAVAILABLE
        "AVAILABLE" -> FCPCalendarStates.AVAILABLE
        else -> throw IllegalArgumentException("Unknown state: $state")
    }
}
