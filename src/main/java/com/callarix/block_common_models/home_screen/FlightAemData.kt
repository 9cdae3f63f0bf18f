/*
 * Top-level flight content model that pairs a fallback airport image with the airport list; both
 * default to null, so callers must null-check each before use.
 */
package com.callarix.block_common_models.home_screen

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

@Parcelize
data class FlightAemData(
    @SerializedName("airportFallbackImage")
    val airportFallbackImage: FlightAirportFallbackImage? = null,

    @SerializedName("airportList")
    val airportList: FlightAirportList? = null
) : Parcelable
