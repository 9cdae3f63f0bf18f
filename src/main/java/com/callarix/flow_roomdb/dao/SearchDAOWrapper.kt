/*
 * Contract for storing and reading search-related strings by key. Several insert methods each take
 * a key and a value, one method reads a stored value back, and one clears a hotel search entry.
 */
package com.callarix.flow_roomdb.dao

interface SearchDAOWrapper {
    fun insertSectorData(
        flightSectorKey: String,
        value: String
    )

    fun insertRecentSearchData(
        flightSectorKey: String, value: String
    )

    fun insertAllAirportsData(
        flightAllAirportKey: String, value: String
    )

    fun insertDatesData(
        flightSectorKey: String, value: String
    )

    fun getSectorData(flightSectorKey: String): String?

    fun insertScheduleData(
        flightSectorKey: String, value: String
    )

    fun insertHotelSearchData(
        hotelSearchKey: String,
        value: String
    )

    fun clearHotelSearchData(hotelSearchKey: String)

    fun insertResourceData(flightResourceKey: String, value: String)
}
