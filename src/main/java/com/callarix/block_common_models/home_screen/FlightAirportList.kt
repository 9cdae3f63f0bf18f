/*
 * Wraps the JSON "items" array of airports; a null list means the key was absent, which is
 * distinct from an empty list.
 */
package com.callarix.block_common_models.home_screen

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

@Parcelize
data class FlightAirportList(
    @SerializedName("items")
    val items: List<FlightAirportItem>? = null
) : Parcelable
