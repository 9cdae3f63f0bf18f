/*
 * Converts flights into FlightDataItem rows, applying one holiday type name to every row.
 */
@file:JvmName("FlightDataItemKt")

package com.callarix.ui_boardingpass.model

import com.callarix.block_common_models.BoardingPassPassenger
import com.callarix.block_common_models.Flight

/**
 * boardingPassCount is the size of the passenger list, or 0 when passengers is null.
 */
fun List<Flight>.asFlightDataItem(holidayTypeName: String = ""): List<FlightDataItem> {
    return map {
        FlightDataItem(
            it.departureAirportLongName,
            it.arrivalAirportLongName,
            it.departureTimeDate,
            it.arrivalTimeDate,
            it.flightId,
            it.passengers?.size ?: 0,
            passengers = it.passengers as List<BoardingPassPassenger>?,
            holidayTypeName = holidayTypeName
        )
    }
}
