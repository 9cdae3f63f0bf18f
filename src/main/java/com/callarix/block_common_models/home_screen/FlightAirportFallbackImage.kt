/*
 * Mirrors the JSON nesting that places the fallback image under an "item" key; item defaults to
 * null.
 */
package com.callarix.block_common_models.home_screen

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

@Parcelize
data class FlightAirportFallbackImage(
    @SerializedName("item")
    val item: FlightAirportFallbackItem? = null
) : Parcelable
