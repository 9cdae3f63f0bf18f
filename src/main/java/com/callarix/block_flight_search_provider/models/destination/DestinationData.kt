/*
 * Holds sets of destination, region and airport-code strings plus two string-to-string maps,
 * packed into one Parcelable value.
 */
package com.callarix.block_flight_search_provider.models.destination

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import java.util.HashMap
import java.util.HashSet

/**
 * Parcelize generates the parcel writing and reading from the constructor properties, so any
 * property added here must be a parcelable type too.
 */
@Parcelize
data class DestinationData(
    val destinationGroup: HashSet<String>,
    val regionGroup: HashSet<String>,
    val airportCodeGroup: HashSet<String>,
    //<destination, airport-code>
    val destinationAirportCodeMap: HashMap<String, String>,
    val holidayTypesGroup: HashMap<String, String>,
) : Parcelable
