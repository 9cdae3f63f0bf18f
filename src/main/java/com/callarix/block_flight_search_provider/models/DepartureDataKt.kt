/*
 * Converts this module's DepartureData into the recent-viewed DepartureData type, copying seven
 * fields one to one. The title, itemType, country override fields and geolocation are dropped.
 */
@file:JvmName("DepartureDataKt")

package com.callarix.block_flight_search_provider.models

import com.callarix.block_common_models.recent_viewed.DepartureData as RecentSearchDepartData

private fun DepartureData.toRecentSearchDepartData(): RecentSearchDepartData =
    RecentSearchDepartData(
        airportName = airportName,
        airportCode = airportCode,
        airportCountry = airportCountry,
        countryCode = countryCode,
        miles = miles,
        destinationIataCodes = destinationIataCodes,
        airportUrlKey = airportUrlKey
    )

/**
 * Keeps list order and duplicates; an empty list gives an empty list.
 */
fun ArrayList<DepartureData>.toRecentSearchDepartDataList(): List<RecentSearchDepartData> =
    map { departData -> departData.toRecentSearchDepartData() }
