/*
 * Maps four JSON string arrays, each naming a group of airports or destinations, to nullable lists
 * that can be parcelled.
 */
package com.callarix.block_common_models

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * An absent or JSON-null key leaves its list null rather than empty, so callers must handle both
 * null and empty.
 */
@Parcelize
data class NonCrossSellableFlightsDestinations(
    @SerializedName("flight_only_destination")
    val flightOnlyDestination: List<String>? = null,
    @SerializedName("uk_departure_airport")
    val ukDepartureAirport: List<String>? = null,
    @SerializedName("not_currently_flying")
    val notCurrentlyFlying: List<String>? = null,
    @SerializedName("misc_or_adhoc_airports")
    val miscOrAdhocAirports: List<String>? = null
) : Parcelable
