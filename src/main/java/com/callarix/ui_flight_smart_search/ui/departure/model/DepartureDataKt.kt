/*
 * Maps departure-list rows to the recent-viewed DepartureData model, keeping airport, code and
 * distance fields and dropping list-only ones such as title and itemType.
 */
package com.callarix.ui_flight_smart_search.ui.departure.model

import com.callarix.block_common_models.recent_viewed.DepartureData as RecentDepartureData

/**
 * Converts [DepartureData] to [RecentDepartureData]
 *
 * @return [RecentDepartureData]
 */
private fun DepartureData.toRecentSearchDepartData(): RecentDepartureData {
    // The first four arguments are positional, so their order must match the target constructor.
    return RecentDepartureData(
        airportName,
        airportCode,
        airportCountry,
        countryCode,
        miles = miles,
        destinationIataCodes = destinationIataCodes,
        airportUrlKey = airportUrlKey
    )
}

/**
 * Converts [DepartureData] List to [RecentDepartureData] List
 *
 * @return [RecentDepartureData] List
 */
fun java.util.ArrayList<DepartureData>.toRecentSearchDepartDataList(): List<RecentDepartureData> {
    // Keeps input order and size; an empty list gives an empty list.
    return this.map { recentDepartureItem ->
        recentDepartureItem.toRecentSearchDepartData()
    }
}
