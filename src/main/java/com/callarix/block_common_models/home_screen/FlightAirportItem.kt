/*
 * Describes one airport entry with a display name, IATA code and booking image asset; every field
 * is nullable, so consumers must null-check each one.
 */
package com.callarix.block_common_models.home_screen

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

@Parcelize
data class FlightAirportItem(
    @SerializedName("displayName")
    val displayName: String? = null,

    @SerializedName("iataCode")
    val iataCode: String? = null,

    @SerializedName("mobileBookingImage")
    val mobileBookingImage: AemImageAsset? = null
) : Parcelable
